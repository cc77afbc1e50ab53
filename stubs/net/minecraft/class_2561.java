// Stand-in for Minecraft's Text.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2561 {
    public static final Map<String, String> LANG = new HashMap<>();
    final List<class_124> formats = new ArrayList<>();
    private String text;

    private class_2561(String text) {
        this.text = text;
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text);
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(LANG.getOrDefault(key, key));
    }

    public class_2561 method_27692(class_124 format) {
        formats.add(format);
        return this;
    }

    public class_2561 method_27695(class_124... formats) {
        this.formats.addAll(List.of(formats));
        return this;
    }

    /**
     * Copies just the sibling's string, dropping its formats; Minecraft keeps the styled sibling.
     */
    public class_2561 method_10852(class_2561 sibling) {
        text += sibling.text;
        return this;
    }

    @Override
    public String toString() {
        return text;
    }
}
