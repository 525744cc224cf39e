// Replacement for the library's addition helper.
package com.pelravia.lib.core;

public class ASMAdditionHelper
{
}
