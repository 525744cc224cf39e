// Replacement for the library's addition registry.
package com.pelravia.lib.core;

public class ASMAdditionRegistry
{
}
