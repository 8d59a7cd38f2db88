/*
 * Gives Java callers plain static methods on class ComposeCalls that forward to Compose library
 * functions and to members of value classes such as Dp, Color and IntSize. Most are one-line
 * forwards; the helpers with a mask rebuild the library's default arguments bit by bit. The
 * node-update helpers must run in order: startNodeUpdate, any number of updaterSet calls, then
 * endNodeUpdate, and endLayout after the layout content. startNodeUpdate turns composer reusing
 * off and endNodeUpdate turns it back on, so skipping either leaves the composer in the wrong
 * mode.
 */
@file:JvmName("ComposeCalls")

package app.ui.widgets

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Colors
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.material.contentColorFor
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

/*
 * Bridges for the decompiled Java Compose code. The real Compose functions and value-class members
 * have JVM names with '-' (Text-fLXpl1I, padding-qDBjuR0, IntSize.getWidth-impl...), which Java
 * source cannot name; these functions carry plain JVM names (@JvmName) and call the real ones.
 * Kotlin's $default functions and DefaultConstructorMarker constructors (TextStyle, Typography,
 * SolidColor, LinearGradient, BorderStroke...) are synthetic, which javac does not see either: the
 * helpers with a mask argument stand for those and apply the same defaults.
 * The @Composable ones are compiled by the Compose plugin, so they take the same trailing
 * (Composer, changed..., default) arguments as the functions they stand for, with the same defaults.
 * The node-update functions write out the R8 outlines n0.n_2, z0.b_2 and n0.k_2 of the inlined
 * Box/Column/Row bodies, and Updater.set.
 */

@Composable
@JvmName("text")
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current
) = Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, onTextLayout, style)

/**
 * The default tint is read during composition: the current content color with its alpha replaced
 * by the current content alpha. It therefore follows whatever the enclosing Surface or provider
 * sets.
 */
@Composable
@JvmName("icon")
fun icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
) = Icon(painter, contentDescription, modifier, tint)

/**
 * The contentColor default is computed from the color actually passed, so a caller who changes
 * only color still gets the matching theme content color from contentColorFor.
 */
@Composable
@JvmName("surface")
fun surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(color),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit
) = Surface(modifier, shape, color, contentColor, border, elevation, content)

/**
 * The disabled background is onSurface at 12% alpha composited over surface, which yields an
 * opaque color. Disabled content is onSurface at ContentAlpha.disabled and stays translucent.
 */
@Composable
@JvmName("buttonColors")
fun buttonColors(
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = contentColorFor(backgroundColor),
    disabledBackgroundColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
        .compositeOver(MaterialTheme.colors.surface),
    disabledContentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = androidx.compose.material.ContentAlpha.disabled)
): ButtonColors = ButtonDefaults.buttonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)

/**
 * By default there is no offset from the anchor, and the popup is focusable, so it takes focus and
 * can be dismissed by a back press or an outside touch through onDismissRequest.
 */
@Composable
@JvmName("dropdownMenu")
fun dropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    offset: DpOffset = DpOffset(0.dp, 0.dp),
    properties: PopupProperties = PopupProperties(focusable = true),
    content: @Composable ColumnScope.() -> Unit
) = DropdownMenu(expanded, onDismissRequest, modifier, offset, properties, content)

/** TextStyle(...) as the 18-argument $default constructor: a set bit in mask takes that default. */
@JvmName("textStyle")
fun textStyle(color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
              fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit, baselineShift: BaselineShift?,
              textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Color,
              textDecoration: TextDecoration?, shadow: Shadow?, textAlign: TextAlign?, textDirection: TextDirection?,
              lineHeight: TextUnit, textIndent: TextIndent?, mask: Int): TextStyle {
    // Bit n clear means argument n was given. For example, mask 5 (binary 101) sets bits 0 and 2,
    // so color and fontWeight fall back to their defaults while fontSize, bit 1, is kept. Kotlin's
    // infix and binds tighter than ==, so the test reads (mask and bit) == 0.
    fun given(bit: Int) = mask and (1 shl bit) == 0
    // A nullable argument whose bit is clear is passed through even when it is null, so only the
    // mask decides whether a default applies; bits above 17 are never read.
    return TextStyle(
        color = if (given(0)) color else Color.Unspecified,
        fontSize = if (given(1)) fontSize else TextUnit.Unspecified,
        fontWeight = if (given(2)) fontWeight else null,
        fontStyle = if (given(3)) fontStyle else null,
        fontSynthesis = if (given(4)) fontSynthesis else null,
        fontFamily = if (given(5)) fontFamily else null,
        fontFeatureSettings = if (given(6)) fontFeatureSettings else null,
        letterSpacing = if (given(7)) letterSpacing else TextUnit.Unspecified,
        baselineShift = if (given(8)) baselineShift else null,
        textGeometricTransform = if (given(9)) textGeometricTransform else null,
        localeList = if (given(10)) localeList else null,
        background = if (given(11)) background else Color.Unspecified,
        textDecoration = if (given(12)) textDecoration else null,
        shadow = if (given(13)) shadow else null,
        textAlign = if (given(14)) textAlign else null,
        textDirection = if (given(15)) textDirection else null,
        lineHeight = if (given(16)) lineHeight else TextUnit.Unspecified,
        textIndent = if (given(17)) textIndent else null)
}

/** Typography(defaultFontFamily, h1..overline) with a mask: a set bit (1 h1 ... 13 overline) keeps that default style. */
@JvmName("typography")
fun typography(defaultFontFamily: FontFamily, h1: TextStyle?, h2: TextStyle?, h3: TextStyle?, h4: TextStyle?, h5: TextStyle?,
               h6: TextStyle?, subtitle1: TextStyle?, subtitle2: TextStyle?, body1: TextStyle?, body2: TextStyle?,
               button: TextStyle?, caption: TextStyle?, overline: TextStyle?, mask: Int): Typography {
    // The library's default styles, built on every call; they are read only for bits that are set.
    val d = Typography()
    // When a bit is clear, the style is taken with !!, so a null argument whose bit is clear
    // throws NullPointerException. Bit 0 is never tested, so defaultFontFamily is always used as
    // given. For example, mask 2 takes h1 from the defaults and every other style from the
    // arguments.
    fun pick(bit: Int, style: TextStyle?, default: TextStyle) = if (mask and (1 shl bit) == 0) style!! else default
    // Typography applies defaultFontFamily to each of these styles that has no font family of its
    // own, defaults and given styles alike.
    return Typography(defaultFontFamily, pick(1, h1, d.h1), pick(2, h2, d.h2), pick(3, h3, d.h3), pick(4, h4, d.h4),
        pick(5, h5, d.h5), pick(6, h6, d.h6), pick(7, subtitle1, d.subtitle1), pick(8, subtitle2, d.subtitle2),
        pick(9, body1, d.body1), pick(10, body2, d.body2), pick(11, button, d.button), pick(12, caption, d.caption),
        pick(13, overline, d.overline))
}

// Modifiers and values; a set bit in mask means the argument takes its default, as in the real
// $default functions.

@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, mask: Int): Modifier = modifier.padding(
    if (mask and 1 != 0) 0.dp else start, if (mask and 2 != 0) 0.dp else top,
    if (mask and 4 != 0) 0.dp else end, if (mask and 8 != 0) 0.dp else bottom)

/**
 * Shares the JVM name padding with the other two overloads. Dp compiles to float, so Java picks
 * among them by argument count: one, two or four Dp values plus a mask.
 */
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

/**
 * The same padding on all four sides.
 */
@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

/**
 * horizontal goes to both start and end, and vertical to both top and bottom.
 */
@JvmName("paddingValues")
fun paddingValues(horizontal: Dp, vertical: Dp): PaddingValues = PaddingValues(horizontal, vertical)

@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

/**
 * Only the value 2 is tested: if it is set, the shape is RectangleShape; otherwise shape must be
 * non-null or !! throws. color is always used, since bit 1 is never checked. For example, mask 2
 * paints a plain rectangle.
 */
@JvmName("backgroundDefault")
fun backgroundDefault(modifier: Modifier, color: Color, shape: Shape?, mask: Int): Modifier =
    modifier.background(color, if (mask and 2 != 0) RectangleShape else shape!!)

/**
 * Applies the same Dp to width and height.
 */
@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

@JvmName("width")
fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

@JvmName("height")
fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

/**
 * Applies these minimums only where the incoming constraints do not already set a minimum.
 */
@JvmName("defaultMinSize")
fun defaultMinSize(modifier: Modifier, minWidth: Dp, minHeight: Dp): Modifier = modifier.defaultMinSize(minWidth, minHeight)

/**
 * The caller owns interactionSource and can observe presses through it. indication may be null,
 * which draws no press feedback.
 */
@JvmName("clickable")
fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource, indication: Indication?, enabled: Boolean,
              onClickLabel: String?, role: Role?, onClick: () -> Unit): Modifier =
    modifier.clickable(interactionSource, indication, enabled, onClickLabel, role, onClick)

/**
 * Without an interactionSource argument, clickable creates its own and uses the theme's
 * indication.
 */
@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled, onClickLabel, role, onClick)

/**
 * One radius for all four corners.
 */
@JvmName("roundedCornerShape")
fun roundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

/**
 * resId must name a font resource.
 */
@JvmName("font")
fun font(resId: Int, weight: FontWeight): Font = Font(resId, weight)

/**
 * Only alpha is replaced; the red, green, blue and color space values are kept.
 */
@JvmName("colorCopy")
fun colorCopy(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

@JvmName("white")
fun white(): Color = Color.White

/**
 * hue is in degrees from 0 to 360; saturation, lightness and alpha run from 0 to 1; colorSpace
 * must be an Rgb space, such as the one srgb returns.
 */
@JvmName("hsl")
fun hsl(hue: Float, saturation: Float, lightness: Float, alpha: Float, colorSpace: Rgb): Color =
    Color.hsl(hue, saturation, lightness, alpha, colorSpace)

/**
 * The sRGB space, as an Rgb, for hsl's colorSpace parameter.
 */
@JvmName("srgb")
fun srgb(): Rgb = ColorSpaces.Srgb

/**
 * Reads from the Colors passed in, not from the theme in scope.
 */
@JvmName("primary")
fun primary(colors: Colors): Color = colors.primary

@JvmName("onSurface")
fun onSurface(colors: Colors): Color = colors.onSurface

/**
 * The width the library uses for outlined button borders.
 */
@JvmName("outlinedBorderSize")
fun outlinedBorderSize(): Dp = ButtonDefaults.OutlinedBorderSize

/** TextAlign.Center, boxed as the Text bridge's nullable textAlign takes it. */
@JvmName("textAlignCenter")
fun textAlignCenter(): TextAlign? = TextAlign.Center

/**
 * The size in whole pixels, as measured at the last layout pass.
 */
@JvmName("layoutSize")
fun layoutSize(coordinates: LayoutCoordinates): IntSize = coordinates.size

/** IntSize kept boxed, as the Java code keeps it in a MutableState. */
@JvmName("boxIntSize")
fun boxIntSize(size: IntSize): Any = size

/**
 * Reverses boxIntSize; any other object throws ClassCastException.
 */
@JvmName("unboxIntSize")
fun unboxIntSize(size: Any): IntSize = size as IntSize

/**
 * Boxes a Color for storage as Any.
 */
@JvmName("boxColor")
fun boxColor(color: Color): Any = color

/**
 * The colors are spread evenly from start to end; Offsets are in pixels.
 */
@JvmName("linearGradient")
fun linearGradient(colors: List<Color>, start: Offset, end: Offset): Brush = Brush.linearGradient(colors, start, end)

@JvmName("solidColor")
fun solidColor(color: Color): SolidColor = SolidColor(color)

/**
 * width is the stroke thickness, and brush paints it.
 */
@JvmName("borderStroke")
fun borderStroke(width: Dp, brush: Brush): BorderStroke = BorderStroke(width, brush)

/**
 * Repeats animation forever, restarting or reversing each cycle according to repeatMode.
 */
@JvmName("infiniteRepeatable")
fun <T> infiniteRepeatable(animation: DurationBasedAnimationSpec<T>, repeatMode: RepeatMode): InfiniteRepeatableSpec<T> =
    androidx.compose.animation.core.infiniteRepeatable(animation, repeatMode)

/** fadeIn() and fadeOut() with all their defaults. */
fun fadeIn(): EnterTransition = androidx.compose.animation.fadeIn()

/**
 * Fades alpha to zero with the library's default spec.
 */
fun fadeOut(): ExitTransition = androidx.compose.animation.fadeOut()

/**
 * Width in pixels, unpacked from the IntSize value class.
 */
@JvmName("intSizeWidth")
fun intSizeWidth(size: IntSize): Int = size.width

/**
 * Height in pixels.
 */
@JvmName("intSizeHeight")
fun intSizeHeight(size: IntSize): Int = size.height

// The node updates of an inlined Box/Column/Row (Layout) body.

/** Start of the node update (R8 outline n0.n_2). */
fun startNodeUpdate(composer: Composer) {
    // Node updates must not reuse nodes until endNodeUpdate turns reusing back on.
    composer.disableReusing()
}

/** Updater.set on the current node (N is ComposeUiNode). */
fun <N, T> updaterSet(composer: Composer, value: T, block: N.(T) -> Unit) {
    // Updater.set writes value to the node and runs block only when the node is being inserted or
    // the value differs from the one remembered last.
    Updater<N>(composer).set(value, block)
}

/** Last update and end of the node update (R8 outline z0.b_2); returns the boxed SkippableUpdater. */
fun <N> endNodeUpdate(composer: Composer, viewConfiguration: ViewConfiguration,
                      setViewConfiguration: N.(ViewConfiguration) -> Unit): Any {
    // The view configuration is written after every updaterSet call.
    Updater<N>(composer).set(viewConfiguration, setViewConfiguration)
    // Undoes the disableReusing from startNodeUpdate.
    composer.enableReusing()
    // A fresh wrapper over the same composer.
    return skippableUpdater(composer)
}

/** The boxed SkippableUpdater that a Layout's materializerOf content receives. */
fun skippableUpdater(composer: Composer): Any = SkippableUpdater<Any?>(composer)

/** Closes an inlined Box/Column/Row (R8 outline n0.k_2). */
fun endLayout(composer: Composer) {
    // The order must mirror what the caller opened: two groups entered after the node started
    // close first, then the node, then the two groups around it. Any mismatch unbalances the
    // composer's group stack.
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
}
