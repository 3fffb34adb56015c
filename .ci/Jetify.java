/*
 * Walks the directory given as the first argument and, for each .class file, rewrites every Utf8
 * constant-pool entry through MAP, then writes the result back over the same file. rewrite parses
 * only as far as the end of the constant pool, copying other entries byte for byte, and copies
 * everything after the pool unchanged. The entry count and indices never change, so the fields,
 * methods and attributes that point into the pool stay valid; only string lengths shift.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;

/**
 * Points the support-library class names in the served SmartRefreshLayout 2.x classes (built
 * against android.support) at their AndroidX homes, rewriting the class files' constant pools in
 * place: java .ci/Jetify.java DIR
 */
public class Jetify {
    /**
     * Applied top to bottom, each on the result of the last, so a full class name must come before
     * a package prefix that covers it: "Landroid/support/v4/view/ViewPager;" becomes
     * "Landroidx/viewpager/widget/ViewPager;" and the later view/ prefix no longer matches.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
    };

    public static void main(String[] args) throws IOException {
        try (var files = Files.walk(Paths.get(args[0]))) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                Files.write(p, rewrite(Files.readAllBytes(p)));
            }
        }
    }

    static String map(String s) {
        for (String[] m : MAP) {
            s = s.replace(m[0], m[1]);
        }
        return s;
    }

    static byte[] rewrite(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            int size;
            switch (tag) {
                case 1: out.writeUTF(map(in.readUTF())); continue;
                // Long and Double take two pool slots, so the index skips the next one.
                case 5: case 6: size = 8; i++; break;
                case 7: case 8: case 16: case 19: case 20: size = 2; break;
                case 15: size = 3; break;
                default: size = 4;
            }
            byte[] item = new byte[size];
            in.readFully(item);
            out.write(item);
        }
        in.transferTo(out);
        return bytes.toByteArray();
    }
}
