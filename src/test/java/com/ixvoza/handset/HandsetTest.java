/*
 * Starts the handset once, then checks four things: the infrared output of two keys, PNG and JPEG
 * encoding of part of an image, an SVG drawn at an offset, and the error for a missing SVG
 * resource.
 */
package com.ixvoza.handset;

import static org.junit.Assert.assertEquals;

import java.io.*;
import javax.imageio.ImageIO;
import javax.microedition.lcdui.Image;
import org.junit.Test;

import com.ixvoza.io.*;
import com.ixvoza.lcdui.SVGImage;
import com.ixvoza.util.ImageEncoder;

public class HandsetTest {
    static {
        // This runs once when the class loads, before any test, so the native methods of
        // com.ixvoza classes are already served when the tests first use them.
        Handset.main(new String[0]);
    }

    @Test
    public void sendsKeysInArrayOrder() {
        var keys = new RemoteControlData[] {new RemoteControlData(), new RemoteControlData()};
        keys[0].setData(RemoteControlData.OUTPUT_MANCHESTER, new byte[] {12});
        keys[1].setRepeat(40, 2);
        var printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        RemoteControl.send(0, keys);
        // Each key gives one line, in array order, listing the calls recorded on that key with
        // their arguments.
        assertEquals("infrared 0 setData[2, [12]]\ninfrared 0 setRepeat[40, 2]\n", printed.toString());
    }

    @Test
    public void encodesARectangle() throws IOException {
        var image = Image.createImage(9, 9);
        image.getGraphics().fillRect(0, 0, 4, 4);
        for (int format : new int[] {ImageEncoder.FORMAT_PNG, ImageEncoder.FORMAT_JPEG}) {
            // The 5x4 area starts at (2,2). Its pixel (0,0) is image pixel (2,2), inside the 4x4
            // fill, and its pixel (2,2) is image pixel (4,4), which is not filled.
            var bytes = ImageEncoder.createEncoder(format).encodeOffscreen(image, 2, 2, 5, 4);
            var read = ImageIO.read(new ByteArrayInputStream(bytes));
            // The first byte is the format signature: 0x89 as a signed byte is -119 for PNG, and
            // 0xFF is -1 for JPEG. Masking with 128 tests one high bit, so small JPEG error cannot
            // change it.
            assertEquals((format == ImageEncoder.FORMAT_PNG ? "-119" : "-1") + " 5x4 0 128",
                    bytes[0] + " " + read.getWidth() + "x" + read.getHeight() + " " + (read.getRGB(0, 0) & 128) + " " + (read.getRGB(2, 2) & 128));
        }
    }

    @Test
    public void drawsSvgAtAnOffset() throws IOException {
        var image = Image.createImage(7, 4);
        // The rectangle covers SVG columns 2 to 3 and rows 0 to 1. At offset (2,1) it lands on
        // image columns 4 to 5 in rows 1 to 2, which are string indices 11, 12, 18 and 19.
        SVGImage.createImage(new ByteArrayInputStream("<svg width='4' height='2'><rect x='2' width='2' height='2'/></svg>".getBytes()))
                .drawImage(image.getGraphics(), 2, 1);
        int[] rgb = new int[28];
        image.getRGB(rgb, 0, 7, 0, 0, 7, 4);
        var drawn = "";
        for (int pixel : rgb)
            drawn += pixel == -1 ? '.' : pixel == 0xff000000 ? '#' : '?';
        assertEquals("...........##.....##........", drawn);
    }

    @Test(expected = IOException.class)
    public void missingResourceThrows() throws IOException {
        // A path with no resource behind it must raise IOException.
        SVGImage.createImage("/missing.svg");
    }
}
