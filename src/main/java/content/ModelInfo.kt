package content

/**
 * Description of one view of a layout, read by layout.factory.ModelFactory to build its model.
 */
interface ModelInfo
