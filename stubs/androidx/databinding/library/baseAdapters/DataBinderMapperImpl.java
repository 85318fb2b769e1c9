/*
 * Stand-in for the data binding runtime, which no registry here serves: the mapper of the base
 * adapters library, which has no layouts of its own.
 */
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
