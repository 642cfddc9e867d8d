// Stand-in.
package com.mojang.serialization;

import java.util.function.Function;
import java.util.stream.IntStream;

/**
 * Unlike the real Codec, encoding and decoding here need no DynamicOps and cannot fail through a
 * DataResult.
 */
public record Codec<A>(Function<A, Object> encode, Function<Object, A> decode) {
	public static final Codec<IntStream> INT_STREAM = new Codec<>(IntStream::toArray, data -> IntStream.of((int[]) data));
	public <S> Codec<S> xmap(Function<A, S> to, Function<S, A> from) { return new Codec<>(value -> encode.apply(from.apply(value)), data -> to.apply(decode.apply(data))); }
}
