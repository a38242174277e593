// Stand-in for the magic mod.
package tc4revival.content;
import java.util.*;
public enum FocusUpgrade {
	POTENCY;
	public String tag() { return name().toLowerCase(Locale.ROOT); }
}
