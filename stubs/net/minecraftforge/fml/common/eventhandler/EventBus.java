// Stand-in for FML's event bus: calls each registered object's @SubscribeEvent methods that take the event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object> listeners = new ArrayList<>();

	public void register(Object target)
	{
		if (!listeners.contains(target))
			listeners.add(target);
	}

	public void post(Object event)
	{
		for (Object target : listeners)
			for (Method method : target.getClass().getMethods())
				if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event))
					try
					{
						method.invoke(target, event);
					}
					catch (ReflectiveOperationException e)
					{
						throw new RuntimeException(e);
					}
	}
}
