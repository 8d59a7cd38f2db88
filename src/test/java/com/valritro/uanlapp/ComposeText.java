package com.valritro.uanlapp;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Compose content for AppRun, read through the Compose semantics tree of each Compose root view
 * (the AndroidComposeView inside a ComposeView): its texts, and a tap on the node that shows a text.
 */
final class ComposeText {
    private ComposeText() {
    }

    /**
     * Has Compose's endless per-frame loops (a popup polling its position, an infinite transition)
     * stop instead of asking for frame after frame, as Compose's own test rule does: Robolectric's
     * looper never goes idle while they run. Covers every Compose window created afterwards; run
     * before each test.
     */
    static void install() {
        // Robolectric empties the main looper between tests: a dispatch that Compose's main-thread
        // dispatchers had posted is dropped, and they would wait for it ever after. Run them now.
        for (CoroutineContext main : new CoroutineContext[] {AndroidUiDispatcher.Companion.getMain(), AndroidUiDispatcher.Companion.getCurrentThread()}) {
            AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) main.get(kotlin.coroutines.ContinuationInterceptor.Key);
            try {
                java.lang.reflect.Method trampoline = AndroidUiDispatcher.class.getDeclaredMethod("performTrampolineDispatch");
                java.lang.reflect.Method frame = AndroidUiDispatcher.class.getDeclaredMethod("performFrameDispatch", long.class);
                trampoline.setAccessible(true);
                frame.setAccessible(true);
                trampoline.invoke(dispatcher);
                frame.invoke(dispatcher, System.nanoTime());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        androidx.compose.ui.platform.InfiniteAnimationPolicy stop = new androidx.compose.ui.platform.InfiniteAnimationPolicy() {
            @Override
            public <R> Object onInfiniteOperation(kotlin.jvm.functions.Function1<? super kotlin.coroutines.Continuation<? super R>, ?> block,
                                                  kotlin.coroutines.Continuation<? super R> continuation) {
                throw new java.util.concurrent.CancellationException("endless Compose loop stopped under Robolectric");
            }

            // The rest of a coroutine context element, as Kotlin's default bodies give it.
            @Override public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
                return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
            }

            @Override public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
                return CoroutineContext.Element.DefaultImpls.get(this, key);
            }

            @Override public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
                return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
            }

            @Override public CoroutineContext plus(CoroutineContext context) {
                return CoroutineContext.Element.DefaultImpls.plus(this, context);
            }
        };
        androidx.compose.ui.platform.WindowRecomposerPolicy.INSTANCE.setFactory(
                view -> androidx.compose.ui.platform.WindowRecomposer_androidKt.createLifecycleAwareWindowRecomposer(view, stop, null));
    }

    /** Appends each text the Compose content under this view shows, one a line. */
    static void texts(View view, StringBuilder out) {
        for (SemanticsNode node : nodes(view)) {
            for (AnnotatedString text : texts(node)) {
                out.append("  ").append(text.getText()).append('\n');
            }
        }
    }

    /**
     * A stand-in view whose click taps the Compose node that shows the text (or its clickable
     * parent), as a finger would: a disabled node ignores it. Null when no Compose content shows it.
     */
    static View find(View view, String text) {
        for (SemanticsNode node : nodes(view)) {
            for (AnnotatedString shown : texts(node)) {
                if (!text.equals(shown.getText())) continue;
                SemanticsNode target = node;
                while (!target.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && target.getParent() != null) {
                    target = target.getParent();
                }
                AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> click =
                        SemanticsConfigurationKt.getOrNull(target.getConfig(), SemanticsActions.INSTANCE.getOnClick());
                boolean enabled = !target.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
                View tap = new View(view.getContext());
                tap.setOnClickListener(v -> {
                    if (click != null && enabled) click.getAction().invoke();
                });
                return tap;
            }
        }
        return null;
    }

    /** The texts one node shows (none for most). */
    private static List<AnnotatedString> texts(SemanticsNode node) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        return texts == null ? java.util.Collections.emptyList() : texts;
    }

    /** Every semantics node (unmerged, in drawing order) of every Compose root under the view. */
    private static List<SemanticsNode> nodes(View view) {
        List<SemanticsNode> nodes = new java.util.ArrayList<>();
        collect(view, nodes);
        return nodes;
    }

    private static void collect(View view, List<SemanticsNode> nodes) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof ViewRootForTest) {
            // Compose lays out a changed lazy list when it draws, which Robolectric does not do.
            ((ViewRootForTest) view).measureAndLayoutForTest();
            add(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), nodes);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), nodes);
        }
    }

    private static void add(SemanticsNode node, List<SemanticsNode> nodes) {
        nodes.add(node);
        for (SemanticsNode child : node.getChildren()) add(child, nodes);
    }
}
