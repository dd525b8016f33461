package org.aldenex.queroteconhecer.base

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import com.onurkagan.ksnack_lib.KSnack.KSnack
import org.aldenex.queroteconhecer.R
import org.aldenex.queroteconhecer.data.local.PreferencesHelperImpl
import org.aldenex.queroteconhecer.model.domain.error.ErrorMessage
import org.aldenex.queroteconhecer.screen.alert.DisapprovedDialogFragment
import org.aldenex.queroteconhecer.screen.approval.ApprovalActivity
import org.aldenex.queroteconhecer.screen.home.HomeActivity
import org.aldenex.queroteconhecer.screen.inactivated.InactivatedActivity
import org.aldenex.queroteconhecer.screen.refusal.RefusalActivity
import org.aldenex.queroteconhecer.screen.signature.SignatureActivity
import org.aldenex.queroteconhecer.screen.smslogin.SmsLoginActivity
import org.aldenex.queroteconhecer.util.extension.ActivityAnimation
import org.aldenex.queroteconhecer.util.extension.getAnimation
import org.aldenex.queroteconhecer.util.extension.isAtLeastLollipop
import org.aldenex.queroteconhecer.util.extension.isAtLeastMarshmallow
import org.aldenex.queroteconhecer.util.extension.isAtLeastR
import org.aldenex.queroteconhecer.util.extension.show
import org.aldenex.queroteconhecer.util.view.PlaceholderView

/**
 * Modelo de base para Activity
 *
 * */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    // region Itens de acesso para leitura
    lateinit var binding: VB // Classe com a view inflada no onCreate
    private var mBaseViewModel: BaseViewModel? = null // Instancia da viewModel
    /**
     * This is set by the warningMessage observer and read and cleared by showError.
     */
    private var mIsWarning = false // Se é uma mensagem de aviso

    /**
     * Grava o callback por aqui. Será chamado em [onActivityResult]
     */
    var onResultCallback: ((
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) -> Unit)? = null
    // endregion


    // region Itens de acesso por herança
    /**
     * ToolBar da activity
     * */
    private var toolBar: Toolbar? = null

    /**
     * Indica se esta Activity usa Edge-to-Edge.
     *
     * Por padrão, é true.
     */
    open val enableEdgeToEdge: Boolean = true

    /**
     * Inteiro de referência para o id do ícone
     * */
    private var toolBarIcon = -1
    /**
     * Boolean para identificação de ulilização da função de voltar (backToolBar)
     * */
    private var displayHome = true
    /**
     * Inteiro de referência para o id da string
     * */
    private var toolBarTitle = R.string.clear
    /**
     * Texto do título, usado no lugar de [toolBarTitle] quando não estiver vazio
     * */
    private var toolBarTitleText: String = ""
    // endregion

    /**
     * Inflate a classe ViewBinding correspondente ao layout XML.
     *
     * Implementações devem retornar a instância gerada do binding.
     */
    abstract fun onCreateViewBinding(inflater: LayoutInflater): VB

    /**
     * Recupera o ViewModel utilizado pela Activity.
     */
    abstract val viewModel: BaseViewModel?

    /**
     * Configura views, listeners e componentes de interface.
     *
     * Método chamado após a criação da Activity.
     */
    abstract fun initView()

    /**
     * Inicializa observadores de LiveData ou eventos reativos.
     *
     * Utilizado para conectar a camada de UI com mudanças vindas do ViewModel.
     */
    abstract fun initObservers()

    /**
     * Carrega dados iniciais necessários para o fluxo da Activity.
     */
    abstract fun fetchInitialData()

    /**
     * Trata estados de carregamento da UI.
     */
    abstract fun onLoading(isLoading: Boolean)

    /**
     * Trata erros emitidos pelo ViewModel.
     *
     * @param errorMessage Objeto contendo mensagem e tipo de erro.
     */
    abstract fun onError(errorMessage: ErrorMessage)

    /**
     * Finaliza a Activity seguindo o padrão do app.
     *
     * É obrigatório que as classes implementem onde e qual animação deverá ser utilizada na respectiva função.
     */
    abstract fun finishActivity()


    // region handleInstance
    /**
     * Evento de gerenciamento principal do fluxo .
     *
     * @see setContentView
     * @see initView
     * @see initObservers
     * @see fetchInitialData
     * @see finishActivity
     * @see changeStatusBarColor
     * @see changeStatusBarIconsColor
     * @see changeNavigationIcon
     * @see toolBar
     * @see redirectToLogin
     * @see redirectToHome
     * @see showApproval
     * @see showReasonForRefusal
     * @see showInactivated
     * @see showSignature
     * @see onError
     * @see onLoading
     * @see showError
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Força orientação retrato, exceto no Android 8.0
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O)
            // Every level except API 26 is forced to portrait.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        val helper = PreferencesHelperImpl(this)
        // The theme has to be applied before setContentView inflates the binding, or the views
        // keep the manifest theme's attributes.
        setTheme(helper.theme())

        // Inflate do layout gerado pelo ViewBinding
        binding = onCreateViewBinding(layoutInflater)
        setContentView(binding.root)

        // Configurações padrão de interface
        setDefaultStatusBarColor()
        // The keyboard is kept closed when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // Configuração padrão de ViewModel e observadores

        mBaseViewModel = viewModel

        initDefaultObservers()
        initObservers()

        fixKeyboardOverlapForAndroid15(binding.root)

    }

    /**
     * This is final so every subclass gets initView before fetchInitialData, both after its own
     * onCreate has finished.
     */
    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        initView()
        fetchInitialData()
    }
    // endregion


    // region handleRotines
    /**
     * Define a cor padrão da status bar do aplicativo.
     *
     * Garante consistência visual em todas as telas.
     */
    private fun setDefaultStatusBarColor() {
        // Dark status bar icons need API 23, so older devices get a dark bar colour instead.
        if (isAtLeastMarshmallow().not()) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.gray_dark)
            return
        }

        changeStatusBarIconsColor(false)
    }

    /**
     * Define se os ícones da status bar ficam claros (`true`) ou escuros (`false`).
     */
    fun changeStatusBarIconsColor(lightIcons: Boolean) {
        if (isAtLeastR()) {
            if (lightIcons) {
                Log.e("QTC","changeStatusBarIconsColor: TRUE")
                window?.insetsController?.run {
                    setSystemBarsAppearance(
                        0,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                }
            } else {
                Log.e("QTC","changeStatusBarIconsColor: FALSE")
                window?.insetsController?.run {
                    // The first argument is the value and the second the mask. Setting
                    // APPEARANCE_LIGHT_STATUS_BARS draws dark icons, and passing 0 (as above)
                    // gives light icons.
                    setSystemBarsAppearance(
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                    )
                }
            }
            return
        }

        val flags = if (!lightIcons && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            0
        }

        // This replaces every systemUiVisibility flag, not just the light-status-bar one. Any
        // earlier SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN is dropped, which is why showFullScreen sets
        // its flags after changeStatusBarColor.
        window.decorView.systemUiVisibility = flags
    }

    /**
     * Reage ao resultado de outras Activities.
     *
     * @see onResultCallback
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The callback receives every request code, so the callback must filter them itself.
        onResultCallback?.invoke(requestCode, resultCode, data)
    }
    // endregion


    // region Handles
    /**
     * Inicializa os observadores padrão de ViewModel.
     *
     * Cada estado emitido pela camada de apresentação possui
     * um manipulador específico para controlar fluxo, loading,
     * redirecionamentos e mensagens.
     */
    private fun initDefaultObservers() {

        // A String payload opens the refusal screen with it as comments. A Boolean payload opens
        // the approval screen with it as the block flag. Any other type is ignored.
        mBaseViewModel?.redirectProfile?.observe(this) { message: ErrorMessage ->
            when (val data = message.message) {
                is String -> showReasonForRefusal(
                    comments = data,
                    text = message.text
                )
                is Boolean -> showApproval(
                    block = data,
                    text = message.text
                )
            }
        }
        mBaseViewModel?.redirectInactivated?.observe(this) { message: ErrorMessage ->
            showInactivated(message.text, message.unlockDate)
        }
        // 0: home, 1: login, 2: assinatura, 3: aprovação
        mBaseViewModel?.redirect?.observe(this) { state: Int? ->
            when (state) {
                0 -> redirectToHome()
                1 -> redirectToLogin()
                2 -> showSignature()
                3 -> showApproval()
            }
        }
        // The ViewModel must never post null to loading, errorMessage or warningMessage, because
        // the !! throws.
        mBaseViewModel?.loading?.observe(this) { isLoading: Boolean? ->
            onLoading(isLoading!!)
        }
        mBaseViewModel?.errorMessage?.observe(this) { message: ErrorMessage? ->
            onError(message!!)
        }
        mBaseViewModel?.warningMessage?.observe(this) { message: ErrorMessage? ->
            mIsWarning = true
            onError(message!!)
        }
    }
    // endregion


    // region Functions
    /**
     * Cria e configura a ToolBar personalizada da Activity.
     *
     * Responsável por aplicar título, ícone e comportamento de navegação.
     */
    fun builder() {
        // Nothing happens unless setToolbar was called. title, icon and displayHome are only read
        // here, so they must be set before builder.
        toolBar?.let {

            setSupportActionBar(it)
            supportActionBar?.let { bar ->

                if (toolBarTitle != -1)
                    bar.title = if (this.toolBarTitleText != "")
                        this.toolBarTitleText
                    else
                        getString(toolBarTitle)

                bar.setDisplayShowHomeEnabled(displayHome)
                bar.setDisplayHomeAsUpEnabled(displayHome)
                bar.elevation = 0f

                // The custom icon is only applied when the up button is shown. It is set after
                // setDisplayHomeAsUpEnabled so that it replaces the default arrow.
                if (toolBarIcon != -1 && displayHome) {
                    it.navigationIcon = ContextCompat.getDrawable(this, toolBarIcon)
                }

            }
        }
    }

    /**
     * Substitui o ícone de navegação da ToolBar.
     */
    fun changeNavigationIcon(@DrawableRes icon: Int) {
        toolBar?.navigationIcon = ContextCompat.getDrawable(this, icon)
    }

    /**
     * Altera a cor da status bar e ajusta
     * automaticamente o contraste dos ícones.
     */
    fun changeStatusBarColor(@ColorRes color: Int) {
        if (isAtLeastMarshmallow().not()) {
            // Below API 21 the status bar is left untouched.
            if (isAtLeastLollipop())
                window.statusBarColor = ContextCompat.getColor(this, color)

            return
        }

        window.statusBarColor = ContextCompat.getColor(this, color)

        // This compares resource ids, not colour values. Only R.color.white gets dark icons; any
        // other resource gets light icons, even one that resolves to white.
        changeStatusBarIconsColor(
            lightIcons = color != R.color.white
        )
    }
    // endregion


    // region Inherits
    /**
     * Define o título da ToolBar utilizando recurso de string.
     */
    fun title(title: Int): BaseActivity<VB> {
        this.toolBarTitle = title

        return this
    }

    /**
     * Define o título da ToolBar utilizando texto direto.
     */
    fun title(title: String): BaseActivity<VB> {
        this.toolBarTitleText = title

        return this
    }

    fun icon(@DrawableRes icon: Int): BaseActivity<VB> {
        this.toolBarIcon = icon

        return this
    }

    fun displayHome(displayHome: Boolean): BaseActivity<VB> {
        this.displayHome = displayHome

        return this
    }

    fun setToolbar(toolBar: Toolbar?): BaseActivity<VB> {
        this.toolBar = toolBar

        return this
    }
    // endregion


    // region Auxiliares
    /**
     * Trata o botão físico de voltar.
     */
    override fun onBackPressed() {
        // The default back handling runs first, then finishActivity applies the subclass's own
        // ending.
        super.onBackPressed()
        finishActivity()
    }

    /**
     * Trata cliques no botão da ToolBar.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The toolbar up button goes through the same path as the system back button.
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }
    // endregion


    // region Redirections
    /**
     * Exibe uma Activity informativa baseada no estado de aprovação.
     *
     * @param block define se exibirá mensagem de bloqueio.
     * @param text mensagem exibida ao usuário.
     * @param code código opcional associado ao estado.
     */
    fun showApproval(
        block: Boolean = false,
        text: String = "",
        code: Int? = null
    ) {
        // Animação de transição
        val animation = ActivityAnimation.TRANSLATE_UP

        // Objeto construtor de Intent
        val intent = Intent(this, ApprovalActivity::class.java)

        // Parâmetros de navegação
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
            // If ApprovalActivity is already in the stack, the screens above it are cleared and it
            // receives the intent through onNewIntent instead of being recreated.
            Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtras(Bundle().apply {
            putString("reportText", text)
            putBoolean("blockStatus", block)
            putBoolean("waitingApproval", true)
            // refusalStatus is only present when a code is given, so the receiving screen has to
            // handle its absence.
            code?.run { putInt("refusalStatus", code) }
        })

        ContextCompat.startActivity(this, intent, null)

        // Array de animação escolhida para a transição
        val animationArr = getAnimation(animation)
        // getAnimation returns the enter and exit animations. This call must directly follow
        // startActivity to affect that transition.
        overridePendingTransition(animationArr[0], animationArr[1])
    }

    /**
     * Redireciona o usuário para a tela inicial.
     */
    fun redirectToHome() {
        // Animação de transição
        val animation = ActivityAnimation.TRANSLATE_UP

        // Objeto construtor de Intent
        val intent = Intent(this, HomeActivity::class.java)

        // Parâmetros de navegação
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or
            // The whole back stack is cleared, so back from home does not return to the previous
            // screens.
            Intent.FLAG_ACTIVITY_CLEAR_TASK

        ContextCompat.startActivity(this, intent, null)

        // Array de animação escolhida para a transição
        val animationArr = getAnimation(animation)
        overridePendingTransition(animationArr[0], animationArr[1])
    }

    /**
     * Redireciona o usuário para a tela de recusa.
     */
    fun showReasonForRefusal(comments: String, text: String, code: Int? = null) {
        val intent = Intent(this, RefusalActivity::class.java)

        val bundle = Bundle()
        bundle.putString("reportText", text)
        bundle.putBoolean("waitingApproval", true)
        bundle.putString("reportComments", comments)
        code?.run { bundle.putInt("refusalStatus", code) }

        intent.putExtras(bundle)

        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
            Intent.FLAG_ACTIVITY_SINGLE_TOP

        // This screen opens with the default transition, not TRANSLATE_UP.
        startActivity(intent)
    }

    /**
     * Redireciona o usuário para a tela de inativação.
     */
    fun showInactivated(text: String = "", unlockDate: String? = null) {
        // Animação de transição
        val animation = ActivityAnimation.TRANSLATE_UP

        // Objeto construtor de Intent
        val intent = Intent(this, InactivatedActivity::class.java)

        // Parâmetros de navegação
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtras(Bundle().apply {
            putString("reportText", text)
            // The date may be null when no unlock date is known.
            putString("date", unlockDate)
        })

        ContextCompat.startActivity(this, intent, null)

        // Array de animação escolhida para a transição
        val animationArr = getAnimation(animation)
        overridePendingTransition(animationArr[0], animationArr[1])
    }

    /**
     * Redireciona o usuário para a tela de assinatura.
     */
    fun showSignature() {
        // Animação de transição
        val animation = ActivityAnimation.TRANSLATE_UP

        // Objeto construtor de Intent
        val intent = Intent(this, SignatureActivity::class.java)

        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
            Intent.FLAG_ACTIVITY_SINGLE_TOP

        ContextCompat.startActivity(this, intent, null)

        // Array de animação escolhida para a transição
        val animationArr = getAnimation(animation)
        overridePendingTransition(animationArr[0], animationArr[1])
    }

    /**
     * Exibe um diálogo informando reprovação.
     */
    fun showDisapproveDialog(text: String?) {
        val dialog = DisapprovedDialogFragment()
        // The dialog keeps its default message when the text is null.
        text?.run { dialog.setMessage(this) }
        dialog.show(supportFragmentManager, null)
    }

    /**
     * Redireciona para o fluxo de autenticação.
     */
    fun redirectToLogin() {
        // Deleta os valores do SharedPreferences
        val helper = PreferencesHelperImpl(this)
        // The stored session values are removed before the login screen starts, so it opens with
        // no user or token.
        helper.clearDDI()
        helper.clearUser()
        helper.clearToken()
        helper.clearIsoCode()

        // Animação de transição
        val animation = ActivityAnimation.TRANSLATE_UP

        // Objeto construtor de Intent
        val intent = Intent(this, SmsLoginActivity::class.java)

        // Parâmetros de navegação
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or
            Intent.FLAG_ACTIVITY_CLEAR_TASK

        ContextCompat.startActivity(this, intent, null)
        val animationArr = getAnimation(animation)
        overridePendingTransition(animationArr[0], animationArr[1])
    }
    // endregion


    // region Funções públicas para as subs aplicarem fullscreen

    private val navBarHeight: Int
        get() {
            // This reads the system dimension resource rather than measured insets. It returns 0
            // when the resource does not exist.
            val resId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            return if (resId > 0) resources.getDimensionPixelSize(resId) else 0
        }

    /**
     * A null value is treated like false, which gives a transparent status bar.
     */
    fun showFullScreen(showLightContentStatusBar: Boolean? = true, rootView: View? = null) {
        changeStatusBarColor(
            if (showLightContentStatusBar == true)
                R.color.white
            else
                android.R.color.transparent
        )

        when {
            isAtLeastR() -> {
                // Content now draws behind the system bars. Only the bottom is padded, by the
                // navigation bar height, and the top is left to the caller.
                window?.setDecorFitsSystemWindows(false)

                rootView?.run {
                    setPadding(0, 0, 0, navBarHeight)
                }
            }

            isAtLeastLollipop() -> {
                window?.run {
                    decorView?.run {
                        // The light-status-bar flag is only added on API 23 and above, and only
                        // when showLightContentStatusBar is true.
                        systemUiVisibility = if (isAtLeastMarshmallow().and(showLightContentStatusBar == true))
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        else View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    }
                }
            }
        }
    }
    // endregion


    // region Edge-to-Edge compatível com Android 15 e abaixo
    /**
     * Em APIs >= 35, captura os WindowInsets e aplica padding manualmente
     * para que o teclado não sobreponha o conteúdo.
     *
     * Chamada pelo BaseActivity no onCreate.
     */

    private fun fixKeyboardOverlapForAndroid15(root: View) {
        // Below API 35 no listener is installed and the window's default inset handling stays in
        // place.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) return

        ViewCompat.setOnApplyWindowInsetsListener(root) { view, insets ->
            applyKeyboardOverlapPadding(view, insets)
        }
    }

    private fun applyKeyboardOverlapPadding(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
        // This local value is the measured inset and shadows the navBarHeight property.
        val navBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

        val keyboardIsVisible = insets.isVisible(WindowInsetsCompat.Type.ime())

        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Padding lateral e superior -> status bar e notch
        view.setPadding(
            systemInsets.left,
            systemInsets.top,
            systemInsets.right,
            systemInsets.bottom
        )

        // Padding inferior -> corrige o overlap do teclado
        val bottomPadding = if (keyboardIsVisible) {
            imeInsets.bottom
        } else {
            navBarHeight
        }

        // This overwrites only the bottom set just above. With the keyboard open it uses the IME
        // inset, for example 900px instead of a 48px navigation bar. With the keyboard closed it
        // uses the navigation bar height.
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            bottomPadding
        )

        // The insets are returned unconsumed, so child views still receive them.
        return insets
    }
    // endregion


    /**
     * Exibe mensagem padronizada tratando erros e avisos.
     */
    fun showError(
        errorMessage: ErrorMessage,
        placeholder: PlaceholderView? = null,
        viewAnchor: View? = null
    ) {
        // Only an Int string resource id or a String is accepted. Any other type, including null,
        // throws.
        val messageText = when (val data = errorMessage.message) {
            is Int -> getString(data)
            is String -> data
            else -> throw RuntimeException("Message must be a Int or CharSequence.")
        }

        if (placeholder != null) {
            placeholder.text(messageText).show()

            // A warning hides the retry button. The flag comes from the warningMessage observer.
            if (mIsWarning) {
                placeholder.hideTryAgain()
            }
        } else {
            // Chamada da classe KSnack para barra de snack
            val snack = KSnack(this)
            // Snack padronizado
            snack.show(
                this,
                messageText,
                // Se houver uma view de ancoragem, usa a altura dela mais 30 como margem inferior.
                viewAnchor?.run { measuredHeight + 30 }
            )
        }

        // The flag is cleared after each message, so the next error is not treated as a warning.
        mIsWarning = false
    }
}
