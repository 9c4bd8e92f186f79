// Stand-in for MobSpawnType.
package net.minecraft.world.entity;

public enum MobSpawnType { MOB_SUMMONED }
