/*
 * Shows an employee number as a QR code image. The number comes from navigation arguments, which
 * are read lazily from the fragment's arguments Bundle through FragmentArgumentsProvider.
 * onCreateView inflates the layout and stores the view binding. onViewCreated then encodes the
 * number with ZXing, turns the bit matrix into black-and-white pixels, and puts the bitmap into
 * the binding's image view, so it depends on onCreateView having run first.
 */
package com.valritro.uanlapp.ui.main.obritra.employee_gafet;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.ImageLayoutBinding;

import solderio.SoldeRioQrCodeBaseFragment;
import solderio.SoldeRioQRCodeFragmentArgs;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.utilities.AnalyticsLoggerImpl;
import com.valritro.uanlapp.utilities.AnalyticsScreen;

import java.util.HashMap;

import com.google.zxing.common.BitMatrix;

import androidx.navigation.NavArgsLazy;

import zaldarix.repository.DualSourceProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBindings;

public final class SoldeRioQRCodeFragment extends SoldeRioQrCodeBaseFragment {
    public final AnalyticsLoggerImpl analyticsLogger = new AnalyticsLoggerImpl(AnalyticsScreen.SoldeRioQRCode);
    /**
     * The arguments are resolved on the first getValue call in onViewCreated, not at construction;
     * if the arguments are missing, that call throws IllegalStateException.
     */
    public final NavArgsLazy viewModelLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SoldeRioQRCodeFragmentArgs.class), new FragmentArgumentsProvider(this));

    public ImageLayoutBinding binding;

    public DualSourceProvider sessionManager;

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hands this fragment to the logger, which was built with the SoldeRio QR code screen tag.
        analyticsLogger.registerLifecycle(this);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.
                inflate(R.layout.fragment_obritra_employee_gafet_qr_code, container, false);
        int id = R.id.iv_qr_code;
        ImageView iv_qr_code = (ImageView) ViewBindings.findChildViewById(
                rootView,
                id
        );
        // A layout without the image view fails right here with a NullPointerException naming the
        // missing resource, instead of failing later when the bitmap is set.
        if (iv_qr_code != null) {
            ImageLayoutBinding imageLayoutBinding = new ImageLayoutBinding((ConstraintLayout)
                    rootView, iv_qr_code, 0);
            binding = imageLayoutBinding;
            ConstraintLayout root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        HashMap hints = new HashMap();
        // A margin of one module keeps a thin quiet zone around the code within the requested
        // square.
        hints.put(EncodeHintType.MARGIN, 1);
        String employeeNumber = ((SoldeRioQRCodeFragmentArgs) viewModelLazy.getValue()).getEmployeeNumber();
        BitMatrix bitMatrix;
        // A WriterException is rethrown unchanged, and any other exception is first wrapped in
        // one; both leave the method without a throws clause.
        try {
            bitMatrix = new MultiFormatWriter().encode
                    (employeeNumber,
                            BarcodeFormat.QR_CODE, 400, 400, hints);
        } catch (WriterException e) {
            throw sneakyThrow(e);
        } catch (Exception e) {
            throw sneakyThrow(new WriterException(e));
        }
        // The bitmap takes its size from the matrix itself rather than from the 400 constants
        // passed to encode.
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();
        // The pixels are stored row by row, so pixel (x, y) is at index y*width + x; in a 400-wide
        // matrix, (5, 2) is at index 805.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                // Set and clear matrix cells map to two fixed ARGB colour ints, one for each
                // state.
                pixels[offset + x] = (bitMatrix.get(x, y) ? -16777216 : -1);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals the width because the rows are packed with no padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        binding.iconImage.setImageBitmap(bitmap);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as an unchecked type, so the cast is never checked and the
        // original exception propagates as-is; the RuntimeException return type lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
