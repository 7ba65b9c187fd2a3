package com.norsatia.esotericsoftware.spine;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.attachments.BoundingBoxAttachment;

/**
 * The stock Spine SkeletonBounds plus the box and polygon tests that MySpineRole uses. Both work
 * on the skeleton's visible bounding-box attachments.
 */
public class SkeletonBounds extends com.esotericsoftware.spine.SkeletonBounds {

	/**
	 * Returns {minX, minY, maxX, maxY} of the bounding-box polygons. With update true they are
	 * recomputed from the skeleton first; otherwise the box of the last update is returned.
	 */
	public float[] getCoxBox(Skeleton skeleton, boolean update) {
		if (update) {
			update(skeleton, true);
		}
		return new float[] { getMinX(), getMinY(), getMaxX(), getMaxY() };
	}

	/**
	 * Whether the bounding-box polygon named name overlaps the rectangle x, y, w, h, as of the last
	 * update. The polygon is treated as convex.
	 */
	public boolean hitPolygon(String name, float x, float y, float w, float h) {
		Array<BoundingBoxAttachment> boxes = getBoundingBoxes();
		for (int i = 0; i < boxes.size; i++) {
			if (!boxes.get(i).getName().equals(name)) {
				continue;
			}
			FloatArray polygon = getPolygons().get(i);
			float[] rect = { x, y, x + w, y, x + w, y + h, x, y + h };
			if (Intersector.overlapConvexPolygons(polygon.items, 0, polygon.size, rect, 0, 8, null)) {
				return true;
			}
		}
		return false;
	}
}
