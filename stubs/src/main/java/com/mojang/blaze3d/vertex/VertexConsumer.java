// Stand-in for VertexConsumer.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class VertexConsumer {
	public final List<Vector3f> vertices = new ArrayList<>();

	/**
	 * Keeps eight box corners; Minecraft's takes full vertices.
	 */
	public void box(Matrix4f pose, float x, float y, float z, float width, float height, float depth) {
		for (int corner = 0; corner < 8; corner++) {
			vertices.add(pose.transformPosition(new Vector3f(x + (corner & 1) * width, y + (corner >> 1 & 1) * height, z + (corner >> 2 & 1) * depth)));
		}
	}
}
