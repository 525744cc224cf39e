// Stand-in for FML's @Mod annotation.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod
{
	String modid();

	String version() default "";

	String dependencies() default "";

	String acceptableRemoteVersions() default "";

	String acceptedMinecraftVersions() default "";

	CustomProperty[] customProperties() default {};

	@interface CustomProperty
	{
		String k();

		String v();
	}

	@Retention(RetentionPolicy.RUNTIME)
	@interface Instance
	{
		String value() default "";
	}

	@Retention(RetentionPolicy.RUNTIME)
	@interface EventHandler
	{
	}
}
