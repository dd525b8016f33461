package carousel;

import kotlin.jvm.functions.Function1;

import zendesk.ui.android.conversation.avatar.AvatarImageRendering;
import zendesk.ui.android.conversation.avatar.AvatarImageState;
import zendesk.ui.android.conversation.carousel.AvatarCarouselViewHolder;
import zendesk.ui.android.conversation.carousel.CarouselCellData;

/**
 * Mapeia a renderização ou o estado da imagem de avatar de uma célula do carrossel;
 * o índice escolhe qual dos dois.
 */
public final class CarouselAvatarMapper implements Function1 {

    public final int index;
    /**
     * Captured once, so every invoke maps against the same avatar cell.
     */
    public final CarouselCellData.Avatar avatar;

    public CarouselAvatarMapper(CarouselCellData.Avatar avatar, int index) {
        this.index = index;
        this.avatar = avatar;
    }

    @Override
    public final Object invoke(Object state) {
        // Index 0 expects an AvatarImageRendering and calls b. Any other value expects an
        // AvatarImageState and calls a, so the argument must match the index.
        switch (index) {
            case 0:
                return AvatarCarouselViewHolder.b(avatar, (AvatarImageRendering) state);
            default:
                return AvatarCarouselViewHolder.a(avatar, (AvatarImageState) state);
        }
    }
}
