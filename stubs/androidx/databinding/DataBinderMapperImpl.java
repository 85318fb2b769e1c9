/*
 * Stand-in for the data binding runtime, which no registry here serves. The merged mapper that
 * DataBindingUtil asks: it finds the app's mapper (which brings in libMvvm's) and libMvvm's own by
 * name, so that it works with whichever of them the build holds.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String[] MAPPERS = {
            "com.fenvanix.ai.elnerel.DataBinderMapperImpl", "com.fenvanix.libMvvm.DataBinderMapperImpl"};

    DataBinderMapperImpl() {
        for (String name : MAPPERS) {
            try {
                addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException notInBuild) {
                // that mapper's layouts are not part of this build
            }
        }
    }
}
