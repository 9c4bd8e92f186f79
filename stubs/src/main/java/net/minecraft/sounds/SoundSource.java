// Stand-in for SoundSource.
package net.minecraft.sounds;

public enum SoundSource { BLOCKS, PLAYERS }
