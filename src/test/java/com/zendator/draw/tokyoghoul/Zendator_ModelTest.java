/*
 * Plain JUnit without Robolectric: after LoadModel, GetbyId must match on Id rather than list
 * place, so id 5 gives Saiko, id 1 gives Taishi and 13, which no item has, gives null.
 */
package com.zendator.draw.tokyoghoul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class Zendator_ModelTest {

	@Test
	public void getByIdFindsTheIdNotThePlace() {
		Zendator_Model.LoadModel();
		assertEquals("Saiko", Zendator_Model.GetbyId(5).Name);
		assertEquals("Taishi", Zendator_Model.GetbyId(1).Name);
		assertNull(Zendator_Model.GetbyId(13));
	}
}
