@file:JvmName("ComposeCallsReserve")

package app.ui.widgets

import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.DialogProperties

/*
 * More bridges for the decompiled Java Compose code, as in ComposeCalls.kt, for the locker
 * reservation screen: members whose JVM names are mangled (AlertDialog-wqdebIU, BitmapPainter-
 * QZhYCtY, the Color/TextAlign/IntOffset constants' getters) under plain names.
 */

/** Material's AlertDialog with the buttons slot, with the same defaults. */
@Composable
@JvmName("alertDialog")
fun alertDialog(
    onDismissRequest: () -> Unit,
    buttons: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    properties: DialogProperties = DialogProperties()
) = AlertDialog(onDismissRequest, buttons, modifier, title, text, shape, backgroundColor, contentColor, properties)

/** BitmapPainter(image, srcOffset, srcSize, filterQuality), filterQuality as its int value (1 is Low). */
@JvmName("bitmapPainter")
fun bitmapPainter(image: ImageBitmap, srcOffset: IntOffset, srcSize: IntSize, filterQuality: FilterQuality): BitmapPainter =
    BitmapPainter(image, srcOffset, srcSize, filterQuality)

@JvmName("intOffsetZero")
fun intOffsetZero(): IntOffset = IntOffset.Zero

@JvmName("gray")
fun gray(): Color = Color.Gray

@JvmName("red")
fun red(): Color = Color.Red

/** TextAlign.Left, boxed as the Text bridge's nullable textAlign takes it. */
@JvmName("textAlignLeft")
fun textAlignLeft(): TextAlign? = TextAlign.Left
