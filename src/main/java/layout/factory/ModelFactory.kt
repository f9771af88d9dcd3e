package layout.factory

import com.urbanairship.android.layout.ModelFactoryException
import com.urbanairship.android.layout.environment.ModelEnvironment
import com.urbanairship.android.layout.model.BaseModel

import content.ModelInfo

/**
 * Factory class to create a [BaseModel] instance from an [ModelInfo]
 */
fun interface ModelFactory {

    /**
     * Creates a [BaseModel] instance from an [ModelInfo].
     *
     * @param info The model info
     * @param environment The model environment
     */
    @Throws(ModelFactoryException::class)
    fun createModel(info: ModelInfo, environment: ModelEnvironment): BaseModel<*, *>?
}
