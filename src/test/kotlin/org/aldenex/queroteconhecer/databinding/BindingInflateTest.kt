package org.aldenex.queroteconhecer.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import java.io.File
import java.lang.reflect.InvocationTargetException
import org.junit.Assert.assertTrue
import org.junit.Test
import org.aldenex.queroteconhecer.R
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Inflates every binding class of this package through its own static inflate, so each layout must hold
 * the views, ids, types and includes its binding looks up.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BindingInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        // BigImageView needs the image loader that App.onCreate sets up; this test runs a plain Application.
        BigImageViewer.initialize(GlideImageLoader.with(app))
        val context = ContextThemeWrapper(app, R.style.AppTheme)
        val inflater = LayoutInflater.from(context)

        val packagePath = javaClass.`package`!!.name.replace('.', '/')
        val classNames = javaClass.classLoader!!.getResources(packagePath).toList()
            .filter { it.protocol == "file" }
            .flatMap { File(it.toURI()).list()!!.toList() }
            .filter { it.endsWith("Binding.class") && '$' !in it }
            .map { javaClass.`package`!!.name + "." + it.removeSuffix(".class") }
            .distinct()
            .sorted()
        assertTrue("no binding classes found", classNames.isNotEmpty())

        val failures = mutableListOf<String>()
        for (name in classNames) {
            try {
                val type = Class.forName(name)
                val inflated = try {
                    type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                } catch (e: NoSuchMethodException) {
                    // A <merge> layout's binding inflates only into a parent.
                    type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                }
                val binding = inflated as ViewBinding?
                if (binding?.root == null) failures += "$name: no root"
            } catch (e: Throwable) {
                val cause = if (e is InvocationTargetException) e.targetException else e
                failures += "$name: $cause"
            }
        }
        assertTrue("${failures.size} of ${classNames.size} bindings failed:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
