/*
 * Shows an active deposit reference passed in through navigation arguments: the reference code as
 * text and as a Code 128 barcode, the amount, and the expiration date and time. onCreate attaches
 * the full-screen and brightness observers, onCreateView inflates the layout and builds the
 * binding, and onViewCreated fills the views from the args read through navArgsLazy. The args'
 * return type decides which of the back or close buttons is shown and whether a system back press
 * pops the back stack. The binding is written in onCreateView and must exist before onViewCreated
 * reads it.
 */
package com.valritro.uanlapp.ui.zaldarix.deposits_history.enter_deposit_amount.active_deposit_reference;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.navigation.NavArgsLazy;
import androidx.viewbinding.ViewBindings;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.components.ViewIconButton;
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl;
import com.valritro.uanlapp.utilities.AnalyticsScreen;
import com.valritro.uanlapp.utilities.FullBrightnessManager;
import com.valritro.uanlapp.utilities.FullScreenManager;

import databinding.UrbaniActiveDepositReferenceBinding;

import depositreference.ActiveDepositReferenceArgs;
import depositreference.BaseFragment;
import depositreference.NavigationClickListener;

import androidx.navigation.fragment.NavHostFragment;

import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.ui.ObritraHtmlUtils;

public final class ZaldarixActiveDepositReferenceFragment extends BaseFragment {
    public static final int INITIAL_VALUE = 0;

    /**
     * Analytics logger for this screen's tag, registered with the fragment's lifecycle in
     * onCreate.
     */
    public final AnalyticsLoggerImpl analyticsLogger = new AnalyticsLoggerImpl(AnalyticsScreen.ZaldarixActiveDepositReference);

    /**
     * Args are parsed from the Bundle that ArgumentsProvider returns, so the first access throws
     * IllegalStateException when the fragment has no arguments.
     */
    public final NavArgsLazy navArgsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(ActiveDepositReferenceArgs.class), new ArgumentsProvider(this));
    /**
     * Set in onCreateView; onViewCreated throws UninitializedPropertyAccessException if it is
     * still null.
     */
    public UrbaniActiveDepositReferenceBinding binding;

    /**
     * Neither manager is assigned in this class; both must be set from outside before onCreate,
     * which otherwise throws UninitializedPropertyAccessException naming the field.
     */
    public FullBrightnessManager fullBrightnessManager;
    public FullScreenManager fullScreenManager;

    /**
     * Every view value and the back-press decision read the args through this method.
     */
    public final ActiveDepositReferenceArgs getArgs() {
        return (ActiveDepositReferenceArgs) navArgsLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        analyticsLogger.registerLifecycle(this);

        FullScreenManager fullScreenManager2 = fullScreenManager;
        if (fullScreenManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fullScreenManager");
            throw null;
        }
        // The fragment is set before addObserver because adding an observer to a lifecycle that
        // has already advanced replays the missed events at once, so the fragment is in place when
        // those callbacks run.
        fullScreenManager2.fragment = this;
        getLifecycle().addObserver(fullScreenManager2);

        FullBrightnessManager fullBrightnessManager2 = fullBrightnessManager;
        if (fullBrightnessManager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fullBrightnessManager");
            throw null;
        }
        fullBrightnessManager2.fragment = this;
        getLifecycle().addObserver(fullBrightnessManager2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.fragment_zaldarix_active_deposit_reference, container, false);
        // missingId is updated before each lookup, so the exception below names the view that was
        // not found. For example, if tv_amount is absent, control falls out of every nested block
        // with missingId still R.id.tv_amount.
        int missingId = R.id.gl_horizontal_middle;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.gl_horizontal_middle);
        if (guideline != null) {
            missingId = R.id.iv_bar_code;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_bar_code);
            if (imageView != null) {
                missingId = R.id.iv_top_bg;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_top_bg);
                if (imageView2 != null) {
                    missingId = R.id.tv_amount;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_amount);
                    if (textView != null) {
                        missingId = R.id.tv_bar_code_title;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_bar_code_title);
                        if (textView2 != null) {
                            missingId = R.id.tv_disclaimer;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_disclaimer);
                            if (textView3 != null) {
                                missingId = R.id.tv_expiration_date;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_expiration_date);
                                if (textView4 != null) {
                                    missingId = R.id.tv_reference;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_reference);
                                    if (textView5 != null) {
                                        missingId = R.id.tv_reference_title;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_reference_title);
                                        if (textView6 != null) {
                                            missingId = R.id.tv_title;
                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                            if (textView7 != null) {
                                                missingId = R.id.vib_back;
                                                ViewIconButton viewIconButton = (ViewIconButton) ViewBindings.findChildViewById(rootView, R.id.vib_back);
                                                if (viewIconButton != null) {
                                                    missingId = R.id.vib_close;
                                                    ViewIconButton viewIconButton2 = (ViewIconButton) ViewBindings.findChildViewById(rootView, R.id.vib_close);
                                                    if (viewIconButton2 != null) {
                                                        missingId = R.id.view_top_bg;
                                                        View topBackground = ViewBindings.findChildViewById(rootView, R.id.view_top_bg);
                                                        if (topBackground != null) {
                                                            // The cast assumes the layout's root element is a
                                                            // ConstraintLayout; onViewCreated reads the views
                                                            // through this binding's fields.
                                                            binding = new UrbaniActiveDepositReferenceBinding((ConstraintLayout) rootView, guideline, imageView, imageView2, textView, textView2, textView3, textView4, textView5, textView6, textView7, viewIconButton, viewIconButton2, topBackground);
                                                            ConstraintLayout root = binding.getRoot();
                                                            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored ID into its
        // full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The outer catch passes every throwable on unchanged through rethrow, which lets the
        // checked WriterException leave this override, whose signature declares no checked
        // exceptions.
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, savedInstanceState);

            UrbaniActiveDepositReferenceBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            binding.referenceText.setText(getArgs().getReferenceCode());
            // The amount is joined in its default string form, followed by " mxn".
            binding.amountText.setText(getArgs().getAmount() + " mxn");

            // hh is the 12-hour clock and a is the AM/PM marker of the default locale, so 14:30
            // shows as 02:30 plus the afternoon marker. The expiration value must carry both date
            // and time-of-day fields, or format throws.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd / MM / yyyy | hh:mm a");
            binding.expirationDateText.setText("Fecha expiración: " + formatter.format(getArgs().getExpirationDate()));
            ImageView barCodeImage = binding.barCodeImage;

            MultiFormatWriter writer = new MultiFormatWriter();
            BarcodeFormat format = BarcodeFormat.CODE_128;
            String referenceCode = getArgs().getReferenceCode();
            Intrinsics.checkNotNullExpressionValue(referenceCode, "args.referenceCode");
            // These are the requested pixel sizes. The writer can widen the matrix when the
            // reference needs more modules, so the pixel array and bitmap take their size from the
            // matrix below and not from these constants.
            int WIDTH = 900;
            int HEIGHT = 200;

            BitMatrix bitMatrix;
            try {
                // Null hints use the writer's defaults. A WriterException is passed on as is, and
                // any other exception, such as one for characters Code 128 cannot encode, is
                // wrapped in a WriterException.
                bitMatrix = writer.encode(referenceCode, format, WIDTH, HEIGHT, null);
            } catch (WriterException e) {
                throw e;
            } catch (Exception e2) {
                throw new WriterException(e2);
            }
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            // Black for set modules, white for the rest
            int[] pixels = new int[width * height];
            // Row-major fill matching setPixels with stride width: with width 900, the point x=10,
            // y=2 lands at index 1810.
            for (int y = 0; y < height; y++) {
                int rowOffset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[rowOffset + x] = bitMatrix.get(x, y) ? -16777216 : -1;
                }
            }
            // ARGB_8888 keeps the opaque colors exactly as written.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            barCodeImage.setImageBitmap(bitmap);

            ViewIconButton backButton = binding.backButton;
            // Both buttons use NavigationClickListener and are told apart by the second argument:
            // 0 here, 1 for close.
            backButton.setOnClickListener(new NavigationClickListener(this, 0));
            Intrinsics.checkNotNullExpressionValue(backButton, "onViewCreated$lambda$4$lambda$1");
            // For a non-null return type exactly one of the two buttons is visible, because the
            // enum has only Back and Close.
            ObritraHtmlUtils.setVisible(backButton, getArgs().getReturnToPreviousScreenType() == ZaldarixActiveDepositReferenceReturnToPreviousScreenType.Back);

            ViewIconButton viewIconButton = binding.closeButton;
            viewIconButton.setOnClickListener(new NavigationClickListener(this, 1));
            Intrinsics.checkNotNullExpressionValue(viewIconButton, "onViewCreated$lambda$4$lambda$3");
            ObritraHtmlUtils.setVisible(viewIconButton, getArgs().getReturnToPreviousScreenType() == ZaldarixActiveDepositReferenceReturnToPreviousScreenType.Close);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        // Enabled from the start, so it consumes every back press while active; with Close the
        // press is swallowed and the screen stays. Because it is registered with the fragment as
        // owner, the dispatcher applies it only while the fragment is started and drops it on
        // destroy.
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ZaldarixActiveDepositReferenceFragment fragment = ZaldarixActiveDepositReferenceFragment.this;
                if (fragment.getArgs().getReturnToPreviousScreenType() == ZaldarixActiveDepositReferenceReturnToPreviousScreenType.Back) {
                    NavHostFragment.findNavController(ZaldarixActiveDepositReferenceFragment.this).popBackStack();
                }
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
