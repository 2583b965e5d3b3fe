// Stand-in handset: MicroEmulator's headless device; call() serves each native of com.ixvoza.
package com.ixvoza.handset;

import static net.bytebuddy.matcher.ElementMatchers.*;

import java.awt.image.BufferedImage;
import java.io.*;
import java.util.*;
import javax.imageio.ImageIO;
import javax.microedition.lcdui.Image;

import com.github.weisj.jsvg.SVGDocument;
import com.github.weisj.jsvg.parser.SVGLoader;
import com.ixvoza.lcdui.SVGImage;
import com.ixvoza.util.ImageEncoder;
import net.bytebuddy.agent.ByteBuddyAgent;
import net.bytebuddy.agent.builder.AgentBuilder;
import net.bytebuddy.implementation.MethodDelegation;
import net.bytebuddy.implementation.bind.annotation.*;
import org.microemu.device.j2se.J2SEDisplayGraphics;

public class Handset {
    static final Map<Object, Map<String, Object[]>> settings = new HashMap<>();

    public static void main(String[] args) {
        new AgentBuilder.Default().type(nameStartsWith("com.ixvoza.")).transform((builder, type, loader, module, domain) ->
                builder.method(isNative().and(isDeclaredBy(type))).intercept(MethodDelegation.to(Handset.class)))
                .installOn(ByteBuddyAgent.install());
        org.microemu.app.Headless.main(args);
    }

    @RuntimeType
    public static Object call(@This(optional = true) Object self, @Origin java.lang.reflect.Method method, @AllArguments Object[] args) throws IOException {
        var own = settings.get(self);
        switch (method.getName()) {
        case "send":
            for (var key : (Object[]) args[1])
                System.out.println("infrared " + args[0] + settings.get(key).entrySet().stream()
                        .map(setting -> " " + setting.getKey() + Arrays.deepToString(setting.getValue())).reduce("", String::concat));
            return null;
        case "createImage":
            var svg = new SVGLoader().load(args[0] instanceof String name ? SVGImage.class.getResourceAsStream(name) : (InputStream) args[0]);
            if (svg == null)
                throw new IOException("no SVG: " + args[0]);
            return keep(keep(new SVGImage(), "createImage", svg), "setViewportSize", (int) svg.size().width, (int) svg.size().height);
        case "getViewportWidth", "getViewportHeight":
            return own.get("setViewportSize")[method.getName().endsWith("Width") ? 0 : 1];
        case "drawImage":
            var view = own.get("setViewportSize");
            ((SVGDocument) own.get("createImage")[0]).render(null, (java.awt.Graphics2D) ((J2SEDisplayGraphics) args[0]).getGraphics()
                    .create((int) args[1], (int) args[2], (int) view[0], (int) view[1]));
            return null;
        case "createEncoder":
            return keep(new ImageEncoder(), "createEncoder", args);
        case "encodeOffscreen":
            int width = (int) args[3], height = (int) args[4];
            int[] rgb = new int[width * height];
            ((Image) args[0]).getRGB(rgb, 0, width, (int) args[1], (int) args[2], width, height);
            var rectangle = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            rectangle.setRGB(0, 0, width, height, rgb, 0, width);
            var bytes = new ByteArrayOutputStream();
            ImageIO.write(rectangle, (int) own.get("createEncoder")[0] == ImageEncoder.FORMAT_PNG ? "png" : "jpeg", bytes);
            return bytes.toByteArray();
        default:
            return keep(self, method.getName(), args);
        }
    }

    static Object keep(Object self, String name, Object... args) {
        settings.computeIfAbsent(self, k -> new LinkedHashMap<>()).put(name, args);
        return self;
    }
}
