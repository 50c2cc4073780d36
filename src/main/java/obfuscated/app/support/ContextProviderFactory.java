/*
 * Each supply call builds a new ContextComponent around the module's context field, cast to
 * Context.
 */
package obfuscated.app.support;

import android.content.Context;

public final class ContextProviderFactory implements InstanceSupplier {
    public final ModuleHolder module;

    public ContextProviderFactory(ModuleHolder module) {
        this.module = module;
    }

    @Override
    public final Object supply() {
        return new ContextComponent((Context) this.module.context);
    }
}
