/*
 * Arrow entity of the mod's registered turret type, with constructors for the registry factory,
 * for a shooter, and for a fixed position.
 */
package valrovio.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1667;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;

import valrovio.QuiverlessTurretChestplate;

public class TurretArrowEntity extends class_1667 {
    public TurretArrowEntity(class_1299<? extends class_1667> entityType, class_1937 world) {
        super(entityType, world);
    }

    public TurretArrowEntity(class_1937 world, class_1309 shooter) {
        super(QuiverlessTurretChestplate.TURRET_ARROW_ENTITY_TYPE, world);
        this.method_7432(shooter);
        // Spawns 0.1 below the y value that method_23320 gives for the shooter, at the shooter's
        // other two coordinates.
        this.method_5814(shooter.method_23317(), shooter.method_23320() - 0.1, shooter.method_23321());
    }

    public TurretArrowEntity(class_1937 world, double x, double y, double z) {
        super(QuiverlessTurretChestplate.TURRET_ARROW_ENTITY_TYPE, world);
        this.method_5814(x, y, z);
    }

    /**
     * Builds a new stack of class_1802.field_8107 on every call.
     */
    @Override
    protected class_1799 method_7445() {
        return new class_1799(class_1802.field_8107);
    }
}
