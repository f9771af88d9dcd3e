/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package com.seltaro.galbeza.productpage.fragments.qna.answer.add;

public final class ProductAddAnswerProviders {
}
