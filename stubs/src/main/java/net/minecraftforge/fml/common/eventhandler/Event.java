package net.minecraftforge.fml.common.eventhandler;

/** Stand-in for Forge 1.12.2's Event: an event that may be cancelable. */
public class Event
{
	private boolean canceled;

	public boolean isCancelable() { return false; }

	public boolean isCanceled() { return canceled; }

	public void setCanceled(boolean cancel)
	{
		if (!isCancelable())
			throw new UnsupportedOperationException("Attempted to call Event#setCanceled() on a non-cancelable event of type: " + getClass().getCanonicalName());
		this.canceled = cancel;
	}
}
