@file:JvmName("ComposeCallsPick")

package app.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.Dp

/*
 * Bridges for the pick-locker screen's decompiled Java Compose code (app.lockers.pick), beside
 * ComposeCalls.kt: members whose JVM names or constructors Java cannot call (value-class
 * parameters, DefaultConstructorMarker constructors), under plain names.
 */

/** Arrangement.spacedBy(space) for a Column or Row. */
@JvmName("spacedBy")
fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)

/** ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror). */
@JvmName("imageVectorBuilder")
fun imageVectorBuilder(name: String, defaultWidth: Dp, defaultHeight: Dp, viewportWidth: Float, viewportHeight: Float,
                       tintColor: Color, tintBlendMode: BlendMode, autoMirror: Boolean): ImageVector.Builder =
    ImageVector.Builder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror)

/** ImageVector.Builder.addPath with every argument given. */
@JvmName("addPath")
fun addPath(builder: ImageVector.Builder, pathData: List<PathNode>, pathFillType: PathFillType, name: String, fill: Brush?,
            fillAlpha: Float, stroke: Brush?, strokeAlpha: Float, strokeLineWidth: Float, strokeLineCap: StrokeCap,
            strokeLineJoin: StrokeJoin, strokeLineMiter: Float, trimPathStart: Float, trimPathEnd: Float,
            trimPathOffset: Float): ImageVector.Builder =
    builder.addPath(pathData, pathFillType, name, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth, strokeLineCap,
        strokeLineJoin, strokeLineMiter, trimPathStart, trimPathEnd, trimPathOffset)

@JvmName("black")
fun black(): Color = Color.Black

@JvmName("unspecified")
fun unspecified(): Color = Color.Unspecified
