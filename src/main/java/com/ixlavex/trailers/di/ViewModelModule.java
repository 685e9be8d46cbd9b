/*
 * Abstract class with no members, declaring no bindings or methods.
 */
package com.ixlavex.trailers.di;

public abstract class ViewModelModule  {
    
}
