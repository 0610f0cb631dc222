/*
 * Yields primes in ascending order without end, scanning upward from a shared counter and testing
 * each candidate by trial division; main prints those below 19.
 */
package com.ixnerex.recruiting.util;

import java.util.Iterator;

public class PrimeGenerator implements Iterator<Long>{

	long current = 0;

	@Override
	public Long next() {
		// Advances to the next prime, then steps past it so the next call resumes higher; from 4
		// it stops at 5, stores 6, returns 5.
		while (!isPrime(current))
			current++;
		current++;
		return current-1;
	}

	private boolean isPrime(long n) {
		if (n < 2)
			return false;
		// Integer division makes i * (n / i) equal n only when i divides n.
		for (long i = 2; i <= (long) Math.sqrt(n); i++)
			if (n == i * (n / i))
				return false;
		return true;
	}

	@Override
	public boolean hasNext() {
		return true;
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException(
				"The PrimeGenerator class does not support the remove method.");
	}
	
	public static void main(String args[]) {
		PrimeGenerator generator = new PrimeGenerator();
		Long p;
		// Stops at the first prime not below 19, printing 2 through 17.
		while (generator.hasNext() && (p = generator.next()) < 19)
			System.out.println(p);
	}

}
