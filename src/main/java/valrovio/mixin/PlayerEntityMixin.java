package valrovio.mixin;

import java.util.List;

import net.minecraft.class_1304;
import net.minecraft.class_1588;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_238;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import valrovio.entity.TurretArrowEntity;
import valrovio.item.QuiverlessTurretChestplateItem;

/**
 * Mixin to add turret shooting behavior to the player.
 * Handles automatic firing of turret arrows at hostile mobs.
 */
@Mixin(class_1657.class)
public class PlayerEntityMixin {
    
    /**
     * This is kept per player object and starts at 0, so the first tick with the chestplate worn
     * and a mob in range can fire at once.
     */
    @Unique
    private int turretCooldown = 0;
    
    @Inject(method = "tick", at = @At("HEAD"))
    private void quiverlessTurret$onPlayerTick(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        
        // Only run on server side
        if (player.method_37908().field_9236) return;
        
        // Decrement cooldown
        if (turretCooldown > 0) {
            // The countdown runs before the chestplate check, so it keeps going while the
            // chestplate is off, and re-equipping or swapping tiers does not reset it. After a
            // shot with interval N, the next shot comes exactly N ticks later.
            turretCooldown--;
        }
        
        // Check if player is wearing the turret chestplate
        class_1799 chestStack = player.method_6118(class_1304.field_6174);
        if (chestStack.method_7960() || !(chestStack.method_7909() instanceof QuiverlessTurretChestplateItem)) {
            return;
        }
        
        QuiverlessTurretChestplateItem chestplate = (QuiverlessTurretChestplateItem) chestStack.method_7909();
        int shootInterval = chestplate.getTier().getShootInterval();
        
        // Check cooldown
        if (turretCooldown > 0) return;
        
        // Find nearest hostile mob within range
        double searchRadius = 16.0;
        class_238 searchBox = new class_238(
            player.method_23317() - searchRadius, player.method_23318() - searchRadius, player.method_23321() - searchRadius,
            player.method_23317() + searchRadius, player.method_23318() + searchRadius, player.method_23321() + searchRadius
        );
        
        List<class_1588> hostileMobs = player.method_37908().method_8390(
            class_1588.class,
            searchBox,
            mob -> mob.method_5805() && mob.method_18395(player)
        );
        
        // Returning here leaves the cooldown at zero, so the turret stays ready and fires on the
        // first tick a mob qualifies.
        if (hostileMobs.isEmpty()) return;
        
        // Find closest target
        class_1588 target = null;
        // Squared distances are compared. On a tie the earlier mob in the list wins.
        double closestDistance = Double.MAX_VALUE;
        
        for (class_1588 mob : hostileMobs) {
            double distance = player.method_5858(mob);
            if (distance < closestDistance) {
                closestDistance = distance;
                target = mob;
            }
        }
        
        if (target == null) return;
        
        // Create and fire a turret arrow entity
        TurretArrowEntity arrow = new TurretArrowEntity(player.method_37908(), player);
        
        // Aim at the target's eyes from the player's eyes
        double targetX = target.method_23317() - player.method_23317();
        double targetY = target.method_23320() - player.method_23320();
        double targetZ = target.method_23321() - player.method_23321();
        // Only the horizontal distance drives the upward lift, so a mob 10 blocks away gets 0.5
        // added to the aim height.
        double distance = Math.sqrt(targetX * targetX + targetZ * targetZ);
        
        // Slight upward adjustment for better accuracy
        targetY += distance * 0.05;
        
        // Set arrow velocity
        double speed = 3.0;
        // Dividing by the full length scales the aim vector to a fixed speed of 3.0 whatever the
        // distance.
        double velocityLength = Math.sqrt(targetX * targetX + targetY * targetY + targetZ * targetZ);
        arrow.method_18800(targetX / velocityLength * speed, targetY / velocityLength * speed, targetZ / velocityLength * speed);
        
        arrow.method_7438(2.0);
        arrow.method_7439(false);
        arrow.method_5803(true);
        
        // Spawn the arrow
        player.method_37908().method_8649(arrow);
        
        // Set cooldown
        turretCooldown = shootInterval;
        
        // Play a quiet shooting sound
        player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
            class_3417.field_14600, class_3419.field_15248, 0.3f, 1.0f + (player.method_59922().method_43057() - 0.5f) * 0.2f);
    }
}
