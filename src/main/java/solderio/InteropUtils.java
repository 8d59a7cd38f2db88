/*
 * Gathers static helpers that callers use one at a time: coroutine start-up and interception,
 * Kotlin reflection lookups over descriptors, annotations and callers, camera frame to OpenCV
 * conversion, compression step setup, click wiring and unsigned number conversion. No helper calls
 * another except jvmErasure, which recurses on itself. The only shared state is the public static
 * workerThread field, which these helpers do not touch.
 */
package solderio;

import android.view.View;

import androidx.camera.core.ImageProxy;

import app.imagecompress.CompressorChain;
import app.imagecompress.StepCompressor;
import app.ui.DebouncedClickListener;

import java.lang.annotation.Annotation;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.internal.PlatformImplementationsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeParameter;
import kotlin.reflect.jvm.internal.KTypeImpl;
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;
import kotlin.reflect.jvm.internal.calls.Caller;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public class InteropUtils {

    public static Thread workerThread;

    /**
     * Builds a continuation for block without a dispatcher. A compiled suspend lambda (a
     * BaseContinuationImpl) makes its own continuation through create, bound to receiver and
     * completion. Any other function is wrapped in one of two qk classes, chosen by the
     * completion's context.
     */
    public static final <R, T> Continuation<Unit> createCoroutineUnintercepted(Function2<? super R, ? super Continuation<? super T>, ? extends Object> block, R receiver, Continuation<? super T> completion) {
        Continuation continuation;
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        if (block instanceof BaseContinuationImpl) {
            continuation = ((BaseContinuationImpl) block).create(receiver, completion);
        } else {
            CoroutineContext context = completion.getContext();
            // An EmptyCoroutineContext completion takes the qk.b_2 path; every other context takes
            // qk.c_2, with the context passed along.
            continuation = context == EmptyCoroutineContext.INSTANCE ? new qk.b_2(completion, block, receiver) : new qk.c_2(completion, context, block, receiver);
        }
        return continuation;
    }

    // Maps the type parameters of fromClass onto the default types of the type parameters of toClass.
    public static final dn.y0_2 typeParameterSubstitution(ClassDescriptor fromClass, ClassDescriptor toClass) {
        Intrinsics.checkNotNullParameter(fromClass, "from");
        Intrinsics.checkNotNullParameter(toClass, "to");
        fromClass.getDeclaredTypeParameters().size();
        toClass.getDeclaredTypeParameters().size();
        Iterable fromParameters = fromClass.getDeclaredTypeParameters();
        Intrinsics.checkNotNullExpressionValue(fromParameters, "from.declaredTypeParameters");
        // Sizes the list from the parameter collection, falling back to 10 when the size is
        // unknown.
        Collection fromConstructors = new ArrayList(CollectionsKt.collectionSizeOrDefault(fromParameters, 10));
        for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) fromParameters) {
            fromConstructors.add(parameter.getTypeConstructor());
        }
        Iterable toParameters = toClass.getDeclaredTypeParameters();
        Intrinsics.checkNotNullExpressionValue(toParameters, "to.declaredTypeParameters");
        Collection toProjections = new ArrayList(CollectionsKt.collectionSizeOrDefault(toParameters, 10));
        for (TypeParameterDescriptor parameter : (Iterable<TypeParameterDescriptor>) toParameters) {
            SimpleType defaultType = parameter.getDefaultType();
            Intrinsics.checkNotNullExpressionValue(defaultType, "it.defaultType");
            toProjections.add(TypeUtilsKt.asTypeProjection(defaultType));
        }
        // zip pairs the two lists by position and stops at the shorter one, so each
        // from-parameter's type constructor maps to the to-parameter at the same index; with three
        // from-parameters and two to-parameters, the third gets no entry.
        Map map = MapsKt.toMap(CollectionsKt.zip(fromConstructors, toProjections));
        Intrinsics.checkNotNullParameter(map, "map");
        return new dn.x0_2(map, false);
    }

    public static final KClass<?> jvmErasure(KClassifier classifier) {
        // A class is already its own erasure; only type parameters need work, and any other
        // classifier is rejected.
        if (classifier instanceof KClass) {
            return (KClass) classifier;
        }
        if (!(classifier instanceof KTypeParameter)) {
            throw new KotlinReflectionInternalError("Cannot calculate JVM erasure for type: " + classifier);
        }
        List<KType> upperBounds = ((KTypeParameter) classifier).getUpperBounds();
        // Prefer the first bound that is a real class, not an interface or annotation
        KType bound = null;
        // Example: for T : Comparable<T>, Number the loop skips the interface Comparable and picks
        // Number; for T : Comparable<T> alone there is no class bound, so the first bound is used.
        for (KType candidate : upperBounds) {
            ClassifierDescriptor descriptor = ((KTypeImpl) candidate).getType().getConstructor().getDeclarationDescriptor();
            ClassDescriptor cls = descriptor instanceof ClassDescriptor ? (ClassDescriptor) descriptor : null;
            if (cls != null && cls.getKind() != ClassKind.INTERFACE && cls.getKind() != ClassKind.ANNOTATION_CLASS) {
                bound = candidate;
                break;
            }
        }
        if (bound == null) {
            bound = CollectionsKt.firstOrNull(upperBounds);
        }
        // A parameter with no upper bounds erases to Object.
        if (bound == null) {
            return Reflection.getOrCreateKotlinClass(Object.class);
        }

        KClassifier boundClassifier = bound.getClassifier();
        if (boundClassifier != null) {
            // Recursing resolves bounds that are themselves type parameters, as in T : U, U :
            // Number, which erases T to Number.
            return jvmErasure(boundClassifier);
        }
        throw new KotlinReflectionInternalError("Cannot calculate JVM erasure for type: " + bound);
    }

    public static final <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        Continuation interceptedContinuation;
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        // Only ContinuationImpl instances can be intercepted; any other continuation, or a null
        // from intercepted(), is returned unchanged.
        ContinuationImpl continuationImpl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        return (Continuation<T>) ((continuationImpl == null || (interceptedContinuation = continuationImpl.intercepted()) == null) ? continuation : interceptedContinuation);
    }

    public static void addEntry(CompressorChain chain, long maxFileSizeBytes, int quality, int compressibility, int flags) {
        // Flag bit 2 forces quality to 10 and bit 4 forces compressibility to 10. So flags 6
        // overrides both values, flags 2 overrides only quality, and bit 1 and all higher bits
        // have no effect.
        quality = (flags & 2) != 0 ? 10 : quality;
        compressibility = (flags & 4) != 0 ? 10 : compressibility;
        StepCompressor step = new StepCompressor(maxFileSizeBytes, quality, compressibility, 0, 8);
        // The step is appended, so it comes after any strategies already in the chain.
        chain.strategies.add(step);
    }

    public static final Mat toMat(ImageProxy imageProxy) {
        Mat rgba = new Mat();

        // Only format 35 with three planes is converted; for any other frame the new, empty Mat is
        // returned.
        if (imageProxy.getFormat() == 35 && imageProxy.getPlanes().length == 3) {
            if (imageProxy.getPlanes()[1].getPixelStride() == 2) {
                // chroma is interleaved, so the two chroma planes can be read as two-channel Mats
                ByteBuffer yPlane = imageProxy.getPlanes()[0].getBuffer();
                ByteBuffer uPlane = imageProxy.getPlanes()[1].getBuffer();
                ByteBuffer vPlane = imageProxy.getPlanes()[2].getBuffer();

                Mat yMat = new Mat(imageProxy.getHeight(), imageProxy.getWidth(), CvType.CV_8UC1, yPlane);
                Mat uvMat1 = new Mat(imageProxy.getHeight() / 2, imageProxy.getWidth() / 2, CvType.CV_8UC2, uPlane);
                Mat uvMat2 = new Mat(imageProxy.getHeight() / 2, imageProxy.getWidth() / 2, CvType.CV_8UC2, vPlane);

                // the plane that starts first in memory decides the chroma order
                if (uvMat2.dataAddr() - uvMat1.dataAddr() > 0L) {
                    // The two branches differ in which chroma Mat starts the interleaved data and
                    // in the conversion code, 94 or 96, used for that byte order.
                    Imgproc.cvtColorTwoPlane(yMat, uvMat1, rgba, 94);
                } else {
                    Imgproc.cvtColorTwoPlane(yMat, uvMat2, rgba, 96);
                }
            } else {
                // planar chroma: copy Y, then U and V, into one contiguous buffer
                int width = imageProxy.getWidth();
                int height = imageProxy.getHeight();
                // Example: a 640 x 480 frame needs 640 * (240 + 480) = 460800 bytes, 307200 for Y
                // and then 76800 each for U and V.
                int size = width * (height / 2 + height);
                byte[] data = new byte[size];

                ByteBuffer yBuffer = imageProxy.getPlanes()[0].getBuffer();
                ByteBuffer uBuffer = imageProxy.getPlanes()[1].getBuffer();
                ByteBuffer vBuffer = imageProxy.getPlanes()[2].getBuffer();

                yBuffer.get(data, 0, height * width);

                // Padding is the number of bytes past width / 2 at the end of each U row. It is
                // read from plane 1 and applied to plane 2 as well; for example, row stride 352 at
                // width 640 gives 32.
                int chromaRowPadding = imageProxy.getPlanes()[1].getRowStride() - width / 2;
                int pos = height * width;

                // Without padding, each chroma plane is one bulk read of width * height / 4 bytes,
                // with V placed right after U.
                if (chromaRowPadding == 0) {
                    uBuffer.get(data, pos, height * width / 4);
                    int vOffset = height * width / 4 + pos;
                    vBuffer.get(data, vOffset, height * width / 4);
                } else {
                    for (int row = 0; row < height / 2; row++) {
                        uBuffer.get(data, pos, width / 2);
                        pos += width / 2;
                        // The skip is left out after the last row, because a chroma buffer may end
                        // right after that row's data, and moving past its limit throws.
                        if (row < height / 2 - 1) {
                            ((Buffer) uBuffer).position(uBuffer.position() + chromaRowPadding);
                        }
                    }
                    for (int row = 0; row < height / 2; row++) {
                        vBuffer.get(data, pos, width / 2);
                        pos += width / 2;
                        if (row < height / 2 - 1) {
                            ((Buffer) vBuffer).position(vBuffer.position() + chromaRowPadding);
                        }
                    }
                }

                // The buffer holds Y, then U, then V, so it is shaped as height * 3 / 2 rows of
                // width single bytes for the I420 to RGBA conversion.
                Mat yuvMat = new Mat(height + height / 2, width, CvType.CV_8UC1);
                yuvMat.put(0, 0, data);
                Imgproc.cvtColor(yuvMat, rgba, Imgproc.COLOR_YUV2RGBA_I420, 4);
            }
        }
        return rgba;
    }

    public static final void addSuppressed(Throwable throwable, Throwable exception) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Throwable.addSuppressed throws when asked to suppress an exception into itself, so that
        // case is skipped.
        if (throwable != exception) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(throwable, exception);
        }
    }

    public static <T> void requireSet(T field, Class<T> mFrameSourceClazz) {
        // Fails with the canonical name of the given class, for example "java.lang.String must be
        // set"; a non-null field passes silently.
        if (field == null) {
            throw new IllegalStateException(mFrameSourceClazz.getCanonicalName() + " must be set");
        }
    }

    public static final ReflectJavaAnnotation findAnnotation(Annotation[] annotations, FqName fqName) {
        Annotation annotation;
        Intrinsics.checkNotNullParameter(annotations, "<this>");

        // Linear scan: the first annotation whose derived class id, as a single fq name, equals
        // fqName is wrapped. With no match, or an empty array, the result is null.
        int length = annotations.length;
        int i = 0;
        while (true) {
            if (i < length) {
                boolean z;
                Annotation candidate = annotations[i];
                i++;
                z = Intrinsics.areEqual(ReflectClassUtilKt.getClassId(ii.g_2.g(ii.g_2.f(candidate))).asSingleFqName(), fqName);
                if (!z) {
                    continue;
                } else {
                    annotation = candidate;
                    break;
                }
            } else {
                annotation = null;
                break;
            }
        }
        return annotation != null ? new ReflectJavaAnnotation(annotation) : null;
    }

    public static final List<ReflectJavaAnnotation> wrapAnnotations(Annotation[] annotations) {
        Intrinsics.checkNotNullParameter(annotations, "<this>");
        // Wraps every annotation in array order, with the list sized up front to the array length.
        ArrayList<ReflectJavaAnnotation> list = new ArrayList<>(annotations.length);
        for (Annotation annotation : annotations) {
            list.add(new ReflectJavaAnnotation(annotation));
        }
        return list;
    }

    public static final int getValueCount(Caller<?> caller) {
        return caller.getParameterTypes().size();
    }

    public static final boolean isFinalClass(ClassDescriptor descriptor) {
        // Enum classes are excluded even when their modality is FINAL, so only non-enum final
        // classes return true.
        return descriptor.getModality() == Modality.FINAL && descriptor.getKind() != ClassKind.ENUM_CLASS;
    }

    public static final void setClickHandler(View view, Function1<? super View, Unit> handler) {
        // Each call installs a new debounced listener, replacing any click listener the view
        // already had.
        view.setOnClickListener(new DebouncedClickListener(handler));
    }

    // Reads the bits of the long as an unsigned 64-bit value.
    public static final double unsignedToDouble(long value) {
        // An unsigned shift by 11 leaves a value below 2^53, which converts to double exactly.
        // Multiplying by 2048 and adding the low 11 bits rebuilds the magnitude, avoiding the
        // negative result a plain cast gives when the top bit is set. Example: -1 gives (2^53 - 1)
        // * 2048 + 2047, which rounds to 2^64, about 1.8446744073709552E19.
        return (double) (value >>> 11) * 2048 + (value & 0x7ffL);
    }
}
