// Stand-in for the magic mod.
package tc4revival.content;
public interface RunicGear {}
