package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import android.content.Context
import com.telrofen.welcome_sdk.di.KoinDefinitionOutlines
import com.zennetra.android_app.data.utils.database.LocalDatabase

/** Provides the graph item DAO of the [LocalDatabase], or null when no database is available. */
object GraphItemDaoProvider : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        val context = KoinDefinitionOutlines.getChecked(scope, "\$this\$single", parameters, "it", Context::class.java, null, null) as Context
        // The safe call returns null instead of throwing when getInstance yields no database.
        return LocalDatabase.getInstance(context)?.graphItemDao()
    }
}
