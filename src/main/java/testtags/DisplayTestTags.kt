package testtags

/**
 * Test tags of display elements, for UI automation. No display tag is read yet.
 */
class DisplayTestTags
