/*
 * Shows the locker reservation screen. onCreateView inflates the layout and checks its two
 * required child views. It then encodes the signed-in user's id as a QR bitmap, pushes that bitmap
 * and the locker from the navigation arguments into LockersReserveViewModel, and hosts the Compose
 * content. The reserve view model is scoped to this fragment, while LockersViewModel comes from
 * the activity's store and is used by the callback that refreshes the lockers list. onViewCreated
 * depends on onCreateView having set binding first, and wires the toolbar's start icon.
 */
package com.valritro.uanlapp.ui.lockers.reserve;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.WriterException;

import com.google.zxing.common.BitMatrix;

import app.ui.binding.ToolbarBinding;

import app.ui.dialog.ViewClickHandler;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.domain.models.lockers.Locker;
import com.valritro.uanlapp.ui.components.Toolbar;
import com.valritro.uanlapp.ui.lockers.list.LockersViewModel;
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl;
import com.valritro.uanlapp.utilities.AnalyticsScreen;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

import app.lockers.HiltFragmentBase;
import app.lockers.ReserveFragmentArgs;

import kotlin.collections.MapsKt;

import androidx.navigation.NavArgsLazy;

import model2.UserSession;

import androidx.viewbinding.ViewBindings;

import java.util.Map;
import java.util.Objects;

public final class LockersReserveFragment extends HiltFragmentBase {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Set in onCreateView and read by onViewCreated, which throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public ToolbarBinding binding;
    public final AnalyticsLoggerImpl analyticsLogger;
    /**
     * Fragment-scoped LockersReserveViewModel, created on its first getValue.
     */
    public final Lazy reserveViewModel;
    /**
     * Activity-scoped LockersViewModel: its store, factory and extras all come from
     * requireActivity(), so it can be resolved only while the fragment is attached.
     */
    public final Lazy lockersViewModel;
    // The shared lockers view model under the name ViewClickHandler (kind 9) refreshes it by.
    public final Lazy viewModelLazy;
    /**
     * Builds ReserveFragmentArgs lazily from the fragment's arguments; the first read throws if
     * those arguments are null.
     */
    public final NavArgsLazy args;

    public LockersReserveFragment() {
        super();
        // The logger is bound to the LockersDetail screen and starts tracking only once onCreate
        // registers it with this fragment's lifecycle.
        AnalyticsLoggerImpl logger = new AnalyticsLoggerImpl(AnalyticsScreen.LockersDetail);
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        ViewModelStoreOwnerProvider provider = new ViewModelStoreOwnerProvider(fragmentProvider);
        // NONE mode does no locking; the owner this lazy resolves to is this fragment, reached
        // through FragmentProvider and ViewModelStoreOwnerProvider.
        Lazy owner$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, provider);
        // The owner-based providers take the store, extras and factory from that owner, falling
        // back to the fragment's own factory, so this view model lives only as long as the
        // fragment's store.
        Lazy viewModels$default = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LockersReserveViewModel.class), new OwnerStoreProvider(owner$delegate), new OwnerCreationExtrasProvider(null, owner$delegate), new OwnerFactoryProvider(this, owner$delegate));
        this.lockersViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LockersViewModel.class), new ViewModelStoreProvider(this), new CreationExtrasProvider(null, this), new ViewModelFactoryProvider(this));
        // Both fields hold the same lazy, so either one resolves the same LockersViewModel
        // instance.
        this.viewModelLazy = this.lockersViewModel;
        analyticsLogger = logger;
        reserveViewModel = viewModels$default;
        args = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(ReserveFragmentArgs.class), new ArgumentsProvider(this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intrinsics.checkNotNullParameter(this, "owner");
        analyticsLogger.registerLifecycle(this);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            // Inflated without attaching to the container, because the fragment manager attaches
            // the returned root itself.
            View inflate = inflater.inflate(R.layout.fragment_lockers_reserve, container, false);
            // missingId tracks which required view is being looked up, so the error below can name
            // the one that was absent.
            int missingId = R.id.compose_view;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(inflate, R.id.compose_view);
            if (composeView != null) {
                missingId = R.id.screen_toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.screen_toolbar);
                if (toolbar != null) {
                    this.binding = new ToolbarBinding((ConstraintLayout) inflate, composeView, toolbar, 2);
                    // Reading the lazy creates the fragment-scoped view model on first use, and
                    // args.getValue() throws if the fragment was opened without arguments.
                    LockersReserveViewModel viewModel = (LockersReserveViewModel) this.reserveViewModel.getValue();
                    Locker locker = ((ReserveFragmentArgs) this.args.getValue()).getLocker();
                    Intrinsics.checkNotNullExpressionValue(locker, "args.locker");
                    Objects.requireNonNull(viewModel);
                    // The QR content is the id of the primary user session; checkNotNull throws a
                    // NullPointerException when there is no session, so this screen needs a
                    // signed-in user.
                    UserSession userSession = viewModel.session.getPrimarySource();
                    Intrinsics.checkNotNull(userSession);
                    String userId = userSession.getId();
                    // Requests a quiet-zone margin of 1 module instead of the encoder's default,
                    // which keeps the code close to the bitmap edge.
                    Map hints = MapsKt.mapOf(new Pair(EncodeHintType.MARGIN, 1));
                    BarcodeFormat format = BarcodeFormat.QR_CODE;
                    int width = 600;
                    int height = width;
                    BitMatrix bitMatrixEncode;
                    // A WriterException passes through unchanged, and any other exception from the
                    // encoder is wrapped in one, so callers see a single failure type.
                    try {
                        bitMatrixEncode = new QRCodeWriter().encode(userId, format, width, height, hints);
                    } catch (WriterException writerException) {
                        throw writerException;
                    } catch (Exception cause) {
                        throw new WriterException(cause);
                    }
                    // Dimensions are read back from the matrix rather than reusing 600, because
                    // the encoder can return a larger matrix when the code needs more room.
                    int width2 = bitMatrixEncode.getWidth();
                    int height2 = bitMatrixEncode.getHeight();
                    // Pixels are stored row-major, so pixel (x, y) sits at y * width2 + x; with
                    // width2 = 600, the pixel at x = 5, y = 2 lands at index 1205.
                    int[] pixels = new int[width2 * height2];
                    for (int y = 0; y < height2; y++) {
                        int offset = y * width2;
                        for (int x = 0; x < width2; x++) {
                            // As ARGB_8888 ints, -16777216 is opaque black for set modules and -1
                            // is opaque white for the rest.
                            pixels[offset + x] = bitMatrixEncode.get(x, y) ? -16777216 : -1;
                        }
                    }
                    Bitmap qrImage = Bitmap.createBitmap(width2, height2, Bitmap.Config.ARGB_8888);
                    // The stride equals width2, which matches the row-major layout of pixels.
                    qrImage.setPixels(pixels, 0, width2, 0, 0, width2, height2);
                    MutableStateFlow mutableStateFlow = viewModel.qrBitmapFlow;
                    Object current;
                    // Compare-and-set loop that exits only after its own write succeeds, so the
                    // new QR bitmap ends up stored even if another writer changed the value in
                    // between.
                    do {
                        current = mutableStateFlow.getValue();
                        Bitmap it = (Bitmap) current;
                    } while (!mutableStateFlow.compareAndSet(current, qrImage));
                    MutableStateFlow mutableStateFlow2 = viewModel.selectedLocker;
                    Object current2;
                    // Same loop for the selected locker, which comes from the navigation
                    // arguments.
                    do {
                        current2 = mutableStateFlow2.getValue();
                        Locker it2 = (Locker) current2;
                    } while (!mutableStateFlow2.compareAndSet(current2, locker));
                    ToolbarBinding binding = this.binding;
                    if (binding != null) {
                        // The Compose tree starts at ReserveThemedContent, which wraps
                        // ReserveScreenContent in the app theme and hands it the view model whose
                        // flows were just set.
                        binding.composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-800860605, true, new ReserveThemedContent(this)));
                        ToolbarBinding binding2 = this.binding;
                        if (binding2 != null) {
                            ConstraintLayout root = binding2.getContainer();
                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                            return root;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            // Reached only when a required child view is absent; the message names that view's
            // resource.
            String name = inflate.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        } catch (Throwable thrown) {
            // Every throwable, including the checked WriterException, leaves this method unchanged
            // through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ToolbarBinding binding = this.binding;
        // Only onCreateView sets binding, so this method must run after it.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The toolbar's start icon is handled by a ViewClickHandler built with this fragment.
        binding.toolbar.getStartIconButton().setOnClickListener(new ViewClickHandler(this));
    }

    // Rethrows checked exceptions (such as WriterException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
