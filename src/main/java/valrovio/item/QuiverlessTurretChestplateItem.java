/*
 * Defines a wearable turret chestplate item whose tier sets how many ticks pass between shots, and
 * reports that rate in its tooltip. Using the item moves one copy from the held stack into an
 * empty chest slot. The player tick code reads getTier to reset its firing cooldown while this
 * item is worn.
 */
package valrovio.item;

import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_8051;

/**
 * Quiverless Turret Chestplate - A shoulder-mounted auto turret.
 * 
 * When worn as a chestplate, it provides:
 * - Automatic shooting of hostile mobs
 * - No ammunition required
 * - Tier-based fire rate (faster for stronger variants)
 * - Visual feedback on activation
 */
public class QuiverlessTurretChestplateItem extends class_1792 {
    
    /**
     * Each tier pairs a display name and colour with a shot gap in ticks, so a lower number fires
     * faster: leather waits 60 ticks, netherite only 10.
     */
    public enum TurretTier {
        LEATHER("Leather", 60, class_124.field_1080),
        CHAINMAIL("Chainmail", 45, class_124.field_1068),
        IRON("Iron", 30, class_124.field_1076),
        DIAMOND("Diamond", 20, class_124.field_1075),
        NETHERITE("Netherite", 10, class_124.field_1064);
        
        private final String name;
        private final int shootInterval; // Ticks between shots
        private final class_124 color;
        
        TurretTier(String name, int shootInterval, class_124 color) {
            this.name = name;
            this.shootInterval = shootInterval;
            this.color = color;
        }
        
        public String getName() { return name; }
        public int getShootInterval() { return shootInterval; }
        public class_124 getColor() { return color; }
    }
    
    private final class_1741 material;
    private final TurretTier tier;
    
    /**
     * The material is applied to the settings before they reach the superclass, and it is also
     * kept in a field alongside the tier.
     */
    public QuiverlessTurretChestplateItem(class_1792.class_1793 settings, class_1741 material, TurretTier tier) {
        super(settings.method_66332(material, class_8051.field_41935)
                     .method_7889(1));
        this.material = material;
        this.tier = tier;
    }
    
    @Override
    public boolean method_7886(class_1799 stack) {
        // Always glowing
        return true;
    }
    
    /**
     * Nothing happens unless the chest slot is empty, so an already worn chestplate is never
     * swapped out; otherwise the pass result is returned.
     */
    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // If the chest slot is empty, equip the turret directly
        class_1799 stack = user.method_5998(hand);
        class_1799 chestStack = user.method_6118(class_1304.field_6174);
        
        if (chestStack.method_7960()) {
            // Equip the turret
            user.method_5673(class_1304.field_6174, stack.method_7971(1));
            
            // The message is sent only when this world flag is false, the same check the player
            // tick code uses to stay on the server.
            if (!world.field_9236) {
                user.method_7353(class_2561.method_43470("Turret chestplate activated!")
                    .method_27692(class_124.field_1060), true);
            }
            
            return class_1269.field_5812;
        }
        
        return class_1269.field_5811;
    }
    
    /**
     * Gets the tier of this turret chestplate.
     */
    public TurretTier getTier() {
        return tier;
    }
    
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent,
                              Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(class_2561.method_43470("Shoulder-mounted auto turret")
            .method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470("Automatically shoots hostile mobs")
            .method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470("No ammunition required")
            .method_27692(class_124.field_1060));
        textConsumer.accept(class_2561.method_43470("Tier: " + tier.getName())
            .method_27692(tier.getColor()));
        // Twenty ticks per second divided by the gap gives the rate, so iron shows 20 / 30 ≈ 0.667
        // and netherite shows 20 / 10 = 2.0.
        textConsumer.accept(class_2561.method_43470("Fire Rate: " + (20.0f / tier.getShootInterval()) + " shots/sec")
            .method_27692(class_124.field_1054));
        
        // These fixed lines appear only when this flag on the tooltip type is set; the 16 blocks
        // matches the player tick search radius.
        if (type.method_8035()) {
            textConsumer.accept(class_2561.method_43470("Range: 16 blocks")
                .method_27692(class_124.field_1063));
            textConsumer.accept(class_2561.method_43470("Damage: 2.0 (1 heart)")
                .method_27692(class_124.field_1063));
        }
    }
}
