/*
 * Builds five armor material values, one per tier from leather to netherite, and stores them in
 * static fields for item registration to read. Each value is made from a per-slot defense map, a
 * set of numbers, a sound, a shared repair tag key and an equipment asset key under the mod's
 * namespace. Nothing is created until init runs, so the fields stay null before that call.
 */
package valrovio;

import java.util.Map;

import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_8051;

public final class ModArmorMaterials {
    /**
     * All five fields are null until init assigns them; the item factories read them, so init has
     * to run before the items are registered.
     */
    public static class_1741 LEATHER_TURRET_MAT;
    public static class_1741 CHAINMAIL_TURRET_MAT;
    public static class_1741 IRON_TURRET_MAT;
    public static class_1741 DIAMOND_TURRET_MAT;
    public static class_1741 NETHERITE_TURRET_MAT;

    /**
     * Each call makes new instances and overwrites the fields, so calling it again replaces the
     * earlier values rather than adding to them.
     */
    public static void init() {
        // repair ingredient tag key for the "no_repair" path
        class_6862<class_1792> NO_REPAIR = class_6862.method_40092(
                class_7923.field_41178.method_46765(),
                class_2960.method_60655(QuiverlessTurretChestplate.MOD_ID, "no_repair")
        );

        // Map.of builds an immutable map and rejects duplicate keys, so each slot can appear only
        // once; leather totals 1 + 3 + 2 + 1 = 7 across the four slots.
        Map<class_8051, Integer> leatherDefense = Map.of(
                class_8051.field_41934, 1, // HELMET
                class_8051.field_41935, 3, // CHESTPLATE
                class_8051.field_41936, 2, // LEGGINGS
                class_8051.field_41937, 1  // BOOTS
        );
        // The asset key is built by turning minecraft:equipment_asset into a registry root and
        // keying MOD_ID:leather_turret under it; the other tiers repeat this with their own path.
        LEATHER_TURRET_MAT = new class_1741(
                15,
                leatherDefense,
                15,
                class_3417.field_14581,
                0.0f,
                0.0f,
                NO_REPAIR,
                class_5321.method_29179(
                        class_5321.method_29180(class_2960.method_60655("minecraft", "equipment_asset")),
                        class_2960.method_60655(QuiverlessTurretChestplate.MOD_ID, "leather_turret")
                )
        );

        // Chainmail totals 2 + 5 + 4 + 1 = 12 across the slots, and iron below totals 15.
        Map<class_8051, Integer> chainmailDefense = Map.of(
                class_8051.field_41934, 2,
                class_8051.field_41935, 5,
                class_8051.field_41936, 4,
                class_8051.field_41937, 1
        );
        CHAINMAIL_TURRET_MAT = new class_1741(
                20,
                chainmailDefense,
                12,
                class_3417.field_15191,
                0.0f,
                0.0f,
                NO_REPAIR,
                class_5321.method_29179(
                        class_5321.method_29180(class_2960.method_60655("minecraft", "equipment_asset")),
                        class_2960.method_60655(QuiverlessTurretChestplate.MOD_ID, "chainmail_turret")
                )
        );

        Map<class_8051, Integer> ironDefense = Map.of(
                class_8051.field_41934, 2,
                class_8051.field_41935, 6,
                class_8051.field_41936, 5,
                class_8051.field_41937, 2
        );
        IRON_TURRET_MAT = new class_1741(
                25,
                ironDefense,
                9,
                class_3417.field_14862,
                0.0f,
                0.0f,
                NO_REPAIR,
                class_5321.method_29179(
                        class_5321.method_29180(class_2960.method_60655("minecraft", "equipment_asset")),
                        class_2960.method_60655(QuiverlessTurretChestplate.MOD_ID, "iron_turret")
                )
        );

        // Diamond and netherite use identical slot values (3, 8, 6, 3, total 20), so those two
        // tiers differ only in the other constructor arguments.
        Map<class_8051, Integer> diamondDefense = Map.of(
                class_8051.field_41934, 3,
                class_8051.field_41935, 8,
                class_8051.field_41936, 6,
                class_8051.field_41937, 3
        );
        DIAMOND_TURRET_MAT = new class_1741(
                33,
                diamondDefense,
                10,
                class_3417.field_15103,
                2.0f,
                0.0f,
                NO_REPAIR,
                class_5321.method_29179(
                        class_5321.method_29180(class_2960.method_60655("minecraft", "equipment_asset")),
                        class_2960.method_60655(QuiverlessTurretChestplate.MOD_ID, "diamond_turret")
                )
        );

        Map<class_8051, Integer> netheriteDefense = Map.of(
                class_8051.field_41934, 3,
                class_8051.field_41935, 8,
                class_8051.field_41936, 6,
                class_8051.field_41937, 3
        );
        // Netherite is the only tier with a nonzero second float (0.1f), and it has the highest
        // first integer, 37 against 33 for diamond.
        NETHERITE_TURRET_MAT = new class_1741(
                37,
                netheriteDefense,
                15,
                class_3417.field_21866,
                3.0f,
                0.1f,
                NO_REPAIR,
                class_5321.method_29179(
                        class_5321.method_29180(class_2960.method_60655("minecraft", "equipment_asset")),
                        class_2960.method_60655(QuiverlessTurretChestplate.MOD_ID, "netherite_turret")
                )
        );
    }
}
