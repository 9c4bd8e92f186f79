/*
 * A falling supply drop whose synced integer drop type decides what happens on landing: 0, 1 and 2
 * place the livestock, medical and utility crate blocks, 3 spawns primed TNT, and 4 carries a
 * rider. The type is registered in m_8097_, set after construction through setDropType, saved and
 * loaded by m_7380_ and m_7378_, and sent as spawn data. Each m_8119_ call damps downward motion,
 * and m_6532_ acts on block hits, then removes the parachute.
 */
package priritra.entities;

import priritra.ModBlocks;
import priritra.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;

public class EntityParachute extends ThrowableProjectile implements IEntityAdditionalSpawnData {
    /**
     * Synced slot holding the drop type; m_8097_ registers it with 0, so a parachute whose type is
     * never set lands as a livestock crate.
     */
    private static final EntityDataAccessor<Integer> DROP_TYPE = SynchedEntityData.m_135353_(EntityParachute.class, EntityDataSerializers.f_135028_);

    public EntityParachute(Level worldIn) {
        super(ModEntities.PARACHUTE.get(), worldIn);
        this.m_20331_(true);
    }

    public EntityParachute(EntityType<EntityParachute> type, Level worldIn) {
        super(type, worldIn);
        this.m_20331_(true);
    }


    /**
     * drop_type here only chooses the scatter; the synced type stays 0 until setDropType is
     * called.
     */
    public EntityParachute(Level worldIn, double x, double y, double z, int drop_type) {
        super(ModEntities.PARACHUTE.get(), x, y, z, worldIn);
        this.m_6034_(x, y, z);
        this.m_20331_(true);
        Vec3 motion = this.m_20184_();
        // TNT drops scatter over a narrower spread than other drops
        if (drop_type == 3) {
            // The first and third components get 0.25 minus half a random draw, so a draw of 0.8
            // adds -0.15; the other branch adds 0.5 minus the whole draw, so 0.8 adds -0.3.
            this.m_20334_(motion.f_82479_ + 0.25D - worldIn.f_46441_.m_188500_() * 0.5D, motion.f_82480_, motion.f_82481_ + 0.25D - worldIn.f_46441_.m_188500_() * 0.5D);
        } else {
            this.m_20334_(motion.f_82479_ + 0.5D - worldIn.f_46441_.m_188500_(), motion.f_82480_, motion.f_82481_ + 0.5D - worldIn.f_46441_.m_188500_());
        }
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(DROP_TYPE, 0);
    }


    public void setDropType(int drop_type) {
        this.f_19804_.m_135381_(DROP_TYPE, drop_type);
    }


    public int getDropType() {
        return this.f_19804_.m_135370_(DROP_TYPE);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128405_("drop_type", this.getDropType());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.setDropType(tag.m_128451_("drop_type"));
    }

    @Override
    public void writeSpawnData(FriendlyByteBuf buffer) {
        // Writes exactly one int, which readSpawnData must read back in the same order.
        buffer.writeInt(this.getDropType());
    }

    @Override
    public void readSpawnData(FriendlyByteBuf additionalData) {
        this.setDropType(additionalData.readInt());
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 motion = this.m_20184_();
        // While m_20096_ is false and the middle component is negative, it is scaled by 0.8 on
        // each call, so -1.0 becomes -0.8 and then -0.64.
        if (!this.m_20096_() && motion.f_82480_ < 0D) {
            this.m_20256_(motion.m_82542_(1.0D, 0.8D, 1.0D));
        }
        // a rider parachute without a rider is removed
        if (!this.m_9236_().f_46443_ && this.getDropType() == 4 && this.m_20197_().isEmpty()) {
            this.m_6074_();
        }
    }

    @Override
    protected float m_7139_() {
        // Only type 4 gets the larger value; every other type, unknown ones included, gets 0.03.
        if (this.getDropType() == 4) {
            return 0.1F;
        }
        return 0.03F;
    }

    @Override
    public boolean m_5829_() {
        return true;
    }

    @Override
    public void m_19956_(Entity passenger, MoveFunction callback) {
        super.m_19956_(passenger, callback);
        if (passenger instanceof LivingEntity) {
            // Hangs a living passenger so its top lines up with the parachute's top: at y 100,
            // with m_20206_ of 1.0 here and 1.95 for the passenger, the passenger is placed at
            // 99.05.
            passenger.m_6034_(this.m_20185_(),
                    this.m_20186_() - passenger.m_20206_() + this.m_20206_(),
                    this.m_20189_());
        }
    }

    @Override
    protected void m_6532_(HitResult hit) {
        // Only block hits act; hits on entities are ignored. The parachute is removed last, as
        // removal drops its rider.
        if (hit.m_6662_() == HitResult.Type.BLOCK && !this.m_9236_().f_46443_) {
            // Crate types place their block at the floored position, so an x of -0.5 floors to -1
            // rather than 0.
            if (this.getDropType() == 0) {
                this.m_9236_().m_46597_(new BlockPos(Mth.m_14107_(this.m_20185_()), Mth.m_14107_(this.m_20186_()), Mth.m_14107_(this.m_20189_())),
                        ModBlocks.LIVESTOCK_CRATE.get().m_49966_());
            }
            if (this.getDropType() == 1) {
                this.m_9236_().m_46597_(new BlockPos(Mth.m_14107_(this.m_20185_()), Mth.m_14107_(this.m_20186_()), Mth.m_14107_(this.m_20189_())),
                        ModBlocks.MEDICAL_CRATE.get().m_49966_());
            }
            if (this.getDropType() == 2) {
                this.m_9236_().m_46597_(new BlockPos(Mth.m_14107_(this.m_20185_()), Mth.m_14107_(this.m_20186_()), Mth.m_14107_(this.m_20189_())),
                        ModBlocks.UTILITY_CRATE.get().m_49966_());
            }
            if (this.getDropType() == 3) {
                this.spawnTnt(this.m_9236_(), new BlockPos(Mth.m_14107_(this.m_20185_()), Mth.m_14107_(this.m_20186_()), Mth.m_14107_(this.m_20189_())));
            }
            if (this.getDropType() == 4) {
                // A type 4 parachute whose rider is gone places nothing; a present rider is moved
                // to the parachute's position and given a random angle from 0 to 360 passed
                // through Mth.m_14177_.
                if (this.m_6688_() != null) {
                    LivingEntity rider = this.m_6688_();
                    rider.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());
                    rider.m_146922_(Mth.m_14177_(this.m_9236_().f_46441_.m_188501_() * 360F));
                }
            }
            // Types outside 0 to 4 match none of the branches above but still play this sound and
            // are removed.
            this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12640_, SoundSource.BLOCKS, 2.0f, 0.5f);
            this.m_6074_();
        }
    }

    private void spawnTnt(Level level, BlockPos pos) {
        if (!this.m_9236_().f_46443_) {
            // Centres the TNT in the landing block by adding 0.5 to each floored coordinate.
            PrimedTnt prime = new PrimedTnt(level, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, null);
            prime.m_146922_(Mth.m_14177_(level.f_46441_.m_188501_() * 360F));
            level.m_7967_(prime);
            level.m_6263_(null, prime.m_20185_(), prime.m_20186_(), prime.m_20189_(), SoundEvents.f_12512_, SoundSource.BLOCKS, 1.0f, 1.0f);
        }
    }


}
