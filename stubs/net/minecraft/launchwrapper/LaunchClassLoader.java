// Stand-in for launchwrapper's class loader: defines the game, Forge, library and mod classes after its transformers.
package net.minecraft.launchwrapper;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;

import com.google.common.io.ByteStreams;

public class LaunchClassLoader extends URLClassLoader
{
	private final List<IClassTransformer> transformers = new ArrayList<>();

	public LaunchClassLoader(URL[] sources)
	{
		super(sources, null);
	}

	public void registerTransformer(String name) throws ReflectiveOperationException
	{
		transformers.add((IClassTransformer) loadClass(name).newInstance());
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException
	{
		if (name.matches("(java|sun|jdk|org\\.apache\\.logging\\.log4j|net\\.minecraft\\.launchwrapper|net\\.minecraftforge\\.fml\\.relauncher)\\..*"))
			return LaunchClassLoader.class.getClassLoader().loadClass(name);
		Class<?> loaded = findLoadedClass(name);
		if (loaded != null)
			return loaded;
		try
		{
			byte[] bytes = ByteStreams.toByteArray(getResourceAsStream(name.replace('.', '/') + ".class"));
			for (IClassTransformer transformer : transformers)
				bytes = transformer.transform(name, name, bytes);
			return defineClass(name, bytes, 0, bytes.length);
		}
		catch (Exception e)
		{
			throw new ClassNotFoundException(name, e);
		}
	}
}
