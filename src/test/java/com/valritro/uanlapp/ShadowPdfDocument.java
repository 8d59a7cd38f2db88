/*
 * Replaces PdfDocument's methods under Robolectric. startPage hands out a Canvas over a new ARGB
 * bitmap of the page's size, finishPage keeps the bitmap startPage last made, and writeTo writes
 * the kept bitmaps as a minimal PDF with one JPEG image per page. Because finishPage adds
 * whichever bitmap startPage made last, the two calls go in pairs; pages come out in finish order,
 * and close drops them.
 */
package com.valritro.uanlapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Android's PdfDocument under Robolectric, which lacks its native part (a document is
 * born closed there): each page is drawn on a bitmap of the page's size, and the document is
 * written as a plain PDF with one JPEG image per page. Registered for every test and for AppRun in
 * robolectric.properties.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    private final List<Bitmap> pages = new ArrayList<>();
    private Bitmap current;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) throws ReflectiveOperationException {
        current = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
        // Page's constructor isn't public, so it is reached by reflection with the (Canvas,
        // PageInfo) signature; a change to that signature throws NoSuchMethodException.
        Constructor<PdfDocument.Page> page = PdfDocument.Page.class.getDeclaredConstructor(Canvas.class, PdfDocument.PageInfo.class);
        page.setAccessible(true);
        return page.newInstance(new Canvas(current), info);
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        pages.add(current);
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        // Always an empty list, whatever pages have been finished.
        return new ArrayList<>();
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        write(pdf, "%PDF-1.4\n");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < pages.size(); i++) {
            // Object 1 is the catalog and 2 the page tree. Page i takes three numbers from 3 + 3i,
            // for its page dictionary, content stream and image, so the second page uses 6, 7 and
            // 8.
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        // One byte offset is recorded just before each object is written, in object-number order,
        // which is the order the cross-reference table lists them in.
        offsets.add(pdf.size());
        write(pdf, "1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n");
        offsets.add(pdf.size());
        write(pdf, "2 0 obj << /Type /Pages /Kids [" + kids + "] /Count " + pages.size() + " >> endobj\n");
        for (int i = 0; i < pages.size(); i++) {
            Bitmap bitmap = pages.get(i);
            int n = 3 + 3 * i;
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
            // The content stream scales the unit square to the bitmap's width and height with cm
            // and paints the image there, between q and Q.
            String draw = "q " + bitmap.getWidth() + " 0 0 " + bitmap.getHeight() + " 0 0 cm /Im Do Q";
            offsets.add(pdf.size());
            write(pdf, n + " 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 " + bitmap.getWidth() + " " + bitmap.getHeight()
                    + "] /Resources << /XObject << /Im " + (n + 2) + " 0 R >> >> /Contents " + (n + 1) + " 0 R >> endobj\n");
            offsets.add(pdf.size());
            // /Length counts chars, which equals bytes because write encodes in ISO-8859-1 at one
            // byte each.
            write(pdf, (n + 1) + " 0 obj << /Length " + draw.length() + " >> stream\n" + draw + "\nendstream endobj\n");
            offsets.add(pdf.size());
            write(pdf, (n + 2) + " 0 obj << /Type /XObject /Subtype /Image /Width " + bitmap.getWidth() + " /Height " + bitmap.getHeight()
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.size() + " >> stream\n");
            jpeg.writeTo(pdf);
            write(pdf, "\nendstream endobj\n");
        }
        int xref = pdf.size();
        // Entry 0 is the free head with generation 65535, followed by one 20-byte line per object,
        // so Size is the object count plus one; a single page gives five objects and "0 6".
        StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) {
            table.append(String.format("%010d 00000 n \n", offset));
        }
        // startxref gives the byte position where the xref keyword begins.
        write(pdf, table + "trailer << /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        pdf.writeTo(out);
    }

    @Implementation
    protected void close() {
        pages.clear();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        // ISO-8859-1 maps each char to one byte, so the offsets counted by pdf.size() match the
        // written text.
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
    }
}
