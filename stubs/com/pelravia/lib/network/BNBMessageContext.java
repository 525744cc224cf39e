// Replacement for the library's message context.
package com.pelravia.lib.network;

public class BNBMessageContext
{
}
