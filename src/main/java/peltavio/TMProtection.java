/*
 * setup looks up each id as a classpath resource at /data/taintedmagic/damage_type/<id>.json and
 * stops at the first absent one with an IllegalStateException naming it.
 */
package peltavio;

import java.util.List;

/**
 * Guards the mod's own damage types: the katana sources and the nightshade source look them up by key and
 * throw in the middle of a hit without them, so setup refuses to go on when one is not shipped.
 */
public class TMProtection {
	public static void setup() {
		for (String id : List.of("katana_fire", "katana_magic", "nightshade"))
			if (TMProtection.class.getResource("/data/taintedmagic/damage_type/" + id + ".json") == null)
				throw new IllegalStateException("Missing damage type taintedmagic:" + id);
	}
}
