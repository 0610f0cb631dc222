/*
 * Checks that the first eight values from a new PrimeGenerator are the primes 2 through 19, in
 * order.
 */
package com.ixnerex.recruiting.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PrimeGeneratorTest {

	@Test
	public void startsWithTheSmallPrimes() {
		PrimeGenerator generator = new PrimeGenerator();
		for (long prime : new long[] { 2, 3, 5, 7, 11, 13, 17, 19 })
			assertEquals(Long.valueOf(prime), generator.next());
	}

}
