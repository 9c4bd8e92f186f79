// Stand-in for Entity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	public final SynchedEntityData f_19804_ = new SynchedEntityData();
	private final EntityType<?> type;
	private final Level level;
	private final List<Entity> passengers = new ArrayList<>();
	private double x, y, z;
	private Vec3 motion = new Vec3(0, 0, 0);
	private float yRot;
	private boolean removed;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		m_8097_();
	}

	protected void m_8097_() {}
	protected void m_7380_(CompoundTag tag) {}
	protected void m_7378_(CompoundTag tag) {}

	public EntityType<?> getType() { return type; }
	public Level m_9236_() { return level; }
	public RandomSource m_217043_() { return level.f_46441_; }

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double m_20185_() { return x; }
	public double m_20186_() { return y; }
	public double m_20189_() { return z; }
	public BlockPos m_20183_() { return new BlockPos(Mth.m_14107_(x), Mth.m_14107_(y), Mth.m_14107_(z)); }
	public Vec3 m_20184_() { return motion; }
	public void m_20256_(Vec3 motion) { this.motion = motion; }
	public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
	public void m_146922_(float yRot) { this.yRot = yRot; }
	public float m_146908_() { return yRot; }
	/**
	 * The flag is ignored here; Minecraft's Entity records invulnerability.
	 */
	public void m_20331_(boolean invulnerable) {}
	public boolean m_20096_() { return false; }
	public float m_20206_() { return type.height; }
	public boolean m_5829_() { return false; }

	public void m_8119_() {}
	public void m_6074_() { removed = true; }
	public boolean isRemoved() { return removed; }

	public List<Entity> m_20197_() { return passengers; }
	/**
	 * Ignores force and sets no vehicle on the rider, unlike Minecraft's Entity.
	 */
	public boolean m_7998_(Entity vehicle, boolean force) { return vehicle.passengers.add(this); }

	public LivingEntity m_6688_() {
		return (LivingEntity) passengers.stream().filter(LivingEntity.class::isInstance).findFirst().orElse(null);
	}

	public void m_19956_(Entity passenger, MoveFunction callback) { callback.accept(passenger, x, y, z); }

	public interface MoveFunction {
		void accept(Entity entity, double x, double y, double z);
	}
}
