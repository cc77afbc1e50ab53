// Stand-in for the game's start: loads the mod as Fabric Loader does, then a player uses the watch.
package net.minecraft.server;

import java.io.InputStreamReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class Main {
    /**
     * Unlike Minecraft's server entry point, which starts a dedicated server, this reads
     * fabric.mod.json, runs the main then client entrypoints, loads English lang strings, prints
     * each registered item, then acts on the first registered item for each word: use, sneak,
     * tooltip or advanced.
     */
    public static void main(String[] args) throws Exception {
        JsonObject mod = read("/fabric.mod.json");
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(main)).onInitialize();
        }
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(client)).onInitializeClient();
        }
        read("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
                .forEach(entry -> class_2561.LANG.put(entry.getKey(), entry.getValue().getAsString()));

        FabricItemGroupEntries tab = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).listeners.forEach(l -> l.modifyEntries(tab));
        class_7923.field_41178.entries.forEach((id, item) -> System.out.println(id + ", stack size "
                + item.maxCount + (tab.items.contains(item) ? ", in Functional Blocks" : "")));

        class_1792 watch = class_7923.field_41178.entries.values().iterator().next();
        class_1799 stack = new class_1799();
        class_1657 player = new class_1657(stack);
        class_3218 world = new class_3218(new MinecraftServer());
        for (String word : args) {
            player.sneaking = word.equals("sneak");
            if (word.equals("use") || word.equals("sneak")) {
                watch.method_7836(world, player, class_1268.field_5808);
            } else if (word.equals("tooltip") || word.equals("advanced")) {
                watch.method_67187(stack, null, null, System.out::println, new class_1836(word.equals("advanced")));
                System.out.println("glint: " + watch.method_7886(stack));
            }
        }
    }

    private static JsonObject read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream(resource)))
                .getAsJsonObject();
    }

    private static Object create(JsonElement entrypoint) throws Exception {
        return Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
    }
}
