// Stand-in for the magic mod.
package tc4revival.aspect;
import java.util.*;
public enum Aspect {
	AER, TERRA, IGNIS, AQUA, ORDO, PERDITIO;
	public String tag() { return name().toLowerCase(Locale.ROOT); }
}
