/*
 * Declares the queries and transformations over the opaque marker types, covering nullability,
 * flexible bounds, captured, error and intersection types, type arguments, parameters, variance
 * and supertypes, with no implementation of its own. Callers hold only markers and ask an
 * implementation of this context for every fact about them, for example lowerBoundIfFlexible or
 * flexibleBounds to reach simple types, then simpleTypeConstructor and getSimpleTypeArgument to
 * inspect them. Type equality comes in through the inherited equalTypes.
 */
package typesystem

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.model.CaptureStatus
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

interface TypeSystemContext : TypeEqualityContext {

    fun isMarkedNullable(type: SimpleTypeMarker): Boolean

    fun isDefinitelyNullable(type: SimpleTypeMarker): Boolean

    fun isNullableType(type: KotlinTypeMarker): Boolean

    fun isNothingConstructor(constructor: TypeConstructorMarker): Boolean

    /**
     * Accepts any KotlinTypeMarker and its non-null return is always a SimpleTypeMarker, whereas
     * lowerBound requires a FlexibleTypeMarker first.
     */
    fun lowerBoundIfFlexible(type: KotlinTypeMarker): SimpleTypeMarker

    /**
     * Returns both bounds together in one FlexibleTypeBoundsMarker, while lowerBound and
     * upperBound fetch them one at a time.
     */
    fun flexibleBounds(type: FlexibleTypeMarker): FlexibleTypeBoundsMarker

    fun isStubType(type: KotlinTypeMarker): Boolean

    fun isStubTypeForInference(type: SimpleTypeMarker): Boolean

    /**
     * Takes nullability as an explicit flag on a SimpleTypeMarker; makeNullableIfNeeded takes a
     * KotlinTypeMarker and a flag instead.
     */
    fun withNullability(type: SimpleTypeMarker, nullable: Boolean): SimpleTypeMarker

    fun makeNullableIfNeeded(type: KotlinTypeMarker, nullable: Boolean): KotlinTypeMarker

    /**
     * CaptureStatus comes from the kotlin-reflect internal type model, so implementations and
     * callers depend on that library's types.
     */
    fun withCaptureStatus(type: SimpleTypeMarker, status: CaptureStatus): SimpleTypeMarker

    fun isDynamic(type: KotlinTypeMarker): Boolean

    fun isClassType(type: SimpleTypeMarker): Boolean

    fun typeArgumentOfIntersection(type: IntersectionTypeConstructorMarker): TypeArgumentMarker

    fun getTypeParameters(typeConstructor: TypeConstructorMarker): List<TypeParameterMarker>

    fun isCapturedDefinitelyNotNull(type: CapturedTypeMarker): Boolean

    fun makeDefinitelyNotNull(type: KotlinTypeMarker): SimpleTypeMarker

    fun isIntersection(typeConstructor: TypeConstructorMarker): Boolean

    /**
     * Reads through an ArgumentsHolderMarker, which must first be obtained from asArgumentsHolder;
     * argumentCountOf reports the count for the same holder.
     */
    fun getArgumentAt(holder: ArgumentsHolderMarker, index: Int): TypeArgumentMarker

    fun typeConstructor(type: KotlinTypeMarker): TypeConstructorMarker

    /**
     * Returns a List for a given simple type and target constructor, whereas getSupertypes returns
     * a Collection keyed only by the constructor.
     */
    fun getSupertypesOf(type: SimpleTypeMarker, typeConstructor: TypeConstructorMarker): List<SimpleTypeMarker>

    fun getSupertypes(typeConstructor: TypeConstructorMarker): Collection<KotlinTypeMarker>

    /**
     * Non-null cast-style accessor, unlike asCapturedType, asSimpleType and asArgumentsHolder,
     * whose results are nullable and must be checked.
     */
    fun asErrorType(type: SimpleTypeMarker): ErrorTypeMarker

    fun unwrapFlexible(type: KotlinTypeMarker): KotlinTypeMarker

    fun isCommonFinalClassConstructor(typeConstructor: TypeConstructorMarker): Boolean

    fun isDenotableType(type: SimpleTypeMarker): Boolean

    fun getSimpleTypeArgument(type: SimpleTypeMarker, index: Int): TypeArgumentMarker

    fun parametersCount(typeConstructor: TypeConstructorMarker): Int

    fun getTypeOfArgument(argument: TypeArgumentMarker): KotlinTypeMarker

    fun argumentsCount(type: KotlinTypeMarker): Int

    fun asDefinitelyNotNull(type: FlexibleTypeMarker): DefinitelyNotNullTypeMarker

    /**
     * A null result must be handled before getArgumentAt or argumentCountOf can be called with a
     * holder.
     */
    fun asArgumentsHolder(type: SimpleTypeMarker): ArgumentsHolderMarker?

    fun asSimpleType(type: KotlinTypeMarker): SimpleTypeMarker?

    fun simpleTypeConstructor(type: SimpleTypeMarker): TypeConstructorMarker

    fun lowerErrorType(type: ErrorTypeMarker): SimpleTypeMarker

    fun asCapturedType(type: SimpleTypeMarker): CapturedTypeMarker?

    fun getTypeArgument(type: KotlinTypeMarker, index: Int): TypeArgumentMarker

    /**
     * lowerBound and upperBound together split a FlexibleTypeMarker into its two simple bounds.
     */
    fun lowerBound(type: FlexibleTypeMarker): SimpleTypeMarker

    fun isSingleClassifier(typeConstructor: TypeConstructorMarker): Boolean

    fun isPrimitiveType(type: SimpleTypeMarker): Boolean

    fun argumentCountOf(holder: ArgumentsHolderMarker): Int

    fun upperBound(type: FlexibleTypeMarker): SimpleTypeMarker

    fun isClassConstructor(typeConstructor: TypeConstructorMarker): Boolean

    fun getCapturedLowerBound(type: CapturedTypeMarker): KotlinTypeMarker

    /**
     * Yields the same TypeVariance enum that Variance.toTypeVariance produces, with the INV, IN
     * and OUT constants.
     */
    fun getVariance(parameter: TypeParameterMarker): TypeVariance

    fun isNothing(type: KotlinTypeMarker): Boolean

    fun unwrapNullable(type: SimpleTypeMarker): SimpleTypeMarker

    fun intersectTypes(types: List<KotlinTypeMarker>): KotlinTypeMarker

    fun areEqualConstructors(first: TypeConstructorMarker, second: TypeConstructorMarker): Boolean

    fun isOpenClass(typeConstructor: TypeConstructorMarker): Boolean

    fun isTypeParameterOf(parameter: TypeParameterMarker, typeConstructor: TypeConstructorMarker): Boolean

    fun isStarProjection(argument: TypeArgumentMarker): Boolean

    fun getSupertypesOfSimple(type: SimpleTypeMarker): Collection<KotlinTypeMarker>

    fun getArguments(type: KotlinTypeMarker): List<TypeArgumentMarker>

    fun getVarianceOfArgument(argument: TypeArgumentMarker): TypeVariance

    fun isNotNullTypeParameter(type: KotlinTypeMarker): Boolean

    fun isTypeVariable(type: KotlinTypeMarker): Boolean

    fun isDefinitelyNotNullType(type: KotlinTypeMarker): Boolean

    /**
     * Despite the name, the declared return type is TypeCheckerState.SupertypesPolicy, not a
     * TypeCheckerState itself.
     */
    fun createTypeCheckerState(type: SimpleTypeMarker): TypeCheckerState.SupertypesPolicy

    fun getTypeParameterOf(constructor: TypeParameterConstructorMarker): TypeParameterMarker

    fun getCaptureStatus(type: CapturedTypeMarker): CaptureStatus

    fun getUpperBounds(parameter: TypeParameterMarker): List<KotlinTypeMarker>

    fun isFinalConstructor(typeConstructor: TypeConstructorMarker): Boolean

    fun getParameter(typeConstructor: TypeConstructorMarker, index: Int): TypeParameterMarker

    fun isCapturedSimple(type: SimpleTypeMarker): Boolean

    fun asFlexibleType(type: KotlinTypeMarker): FlexibleTypeMarker

    fun asTypeArgument(type: KotlinTypeMarker): TypeArgumentMarker

    fun getCapturedIntersection(type: CapturedTypeMarker): IntersectionTypeConstructorMarker
    fun isAnyBuiltin(type: KotlinTypeMarker): Boolean
    fun isNothingBuiltin(type: KotlinTypeMarker): Boolean
    fun isFlexible(type: KotlinTypeMarker): Boolean
    /**
     * The nullable return means a constructor may yield no declaration parameter, so callers
     * handle null.
     */
    fun getDeclarationParameter(typeConstructor: TypeConstructorMarker): TypeParameterMarker?
    fun isCapturedProjection(type: CapturedTypeMarker): Boolean
}
