package testtags

/**
 * Test tags of whole pages, for UI automation. No page tag is read yet.
 */
class PageTestTags
