package c1;

import androidx.compose.runtime.ComposerKt;

/**
 * Thin class under the obfuscated name of androidx.compose.runtime.ComposerKt whose static field
 * a the first commit's Compose code reads where R8 removed the sourceInformation calls: it holds
 * ComposerKt's invocation marker.
 */
public final class q_2 {
    public static final Object a = ComposerKt.getInvocation();

    private q_2() {
    }
}
