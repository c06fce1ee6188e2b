/*
 * Passes each Exception given to a() to Logger.error with an empty message, and returns null.
 */
package app.factory;

import h5.kz0;

import m4.Logger;

public final class ExceptionLogger implements kz0 {
    public static final ExceptionLogger INSTANCE = new ExceptionLogger();

    @Override
    public final Object a(Object obj) {
        Exception exc = (Exception) obj;
        Logger.error("", exc);
        return null;
    }
}
