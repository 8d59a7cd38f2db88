package r0;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Thin class under the name that the first commit's pick-locker screen constructs Compose's
 * private MutableInteractionSourceImpl by: it hands each call on to the source that
 * MutableInteractionSource() makes.
 */
public final class MutableInteractionSourceImpl implements MutableInteractionSource {
    private final MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();

    @Override
    public Flow<Interaction> getInteractions() {
        return source.getInteractions();
    }

    @Override
    public Object emit(Interaction interaction, Continuation<? super Unit> continuation) {
        return source.emit(interaction, continuation);
    }

    @Override
    public boolean tryEmit(Interaction interaction) {
        return source.tryEmit(interaction);
    }
}
