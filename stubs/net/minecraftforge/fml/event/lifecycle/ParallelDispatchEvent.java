// Stand-in for Forge 47.
package net.minecraftforge.fml.event.lifecycle;
import net.minecraftforge.eventbus.api.*;
public class ParallelDispatchEvent extends Event {
	/**
	 * Runs the work at once; Forge queues it for the main thread and returns a future.
	 */
	public void enqueueWork(Runnable work) { work.run(); }
}
