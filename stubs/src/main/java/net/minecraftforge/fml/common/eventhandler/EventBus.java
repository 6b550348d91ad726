package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Forge 1.12.2's EventBus: register an object for its @SubscribeEvent instance methods, or a
 * class for its static ones; post calls each whose parameter type takes the event (and, for a generic
 * event, whose type argument is the event's type).
 */
public class EventBus
{
	private static final class Listener
	{
		final Object target;
		final Method method;

		Listener(Object target, Method method)
		{
			this.target = target;
			this.method = method;
		}
	}

	private final List<Listener> listeners = new ArrayList<Listener>();

	public void register(Object target)
	{
		boolean isClass = target instanceof Class;
		Class<?> clazz = isClass ? (Class<?>) target : target.getClass();
		for (Method m : clazz.getMethods())
			if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterTypes().length == 1 && Modifier.isStatic(m.getModifiers()) == isClass)
				listeners.add(new Listener(isClass ? null : target, m));
	}

	public void post(Event event)
	{
		for (Listener l : new ArrayList<Listener>(listeners))
		{
			if (!l.method.getParameterTypes()[0].isInstance(event))
				continue;
			if (event instanceof GenericEvent)
			{
				Type param = l.method.getGenericParameterTypes()[0];
				if (param instanceof ParameterizedType && !((ParameterizedType) param).getActualTypeArguments()[0].equals(((GenericEvent<?>) event).getGenericType()))
					continue;
			}
			try
			{
				l.method.invoke(l.target, event);
			}
			catch (ReflectiveOperationException e)
			{
				throw new RuntimeException("Exception caught during firing event " + event.getClass().getName(), e.getCause() != null ? e.getCause() : e);
			}
		}
	}
}
